/*
 * Abstract base for a billing dialog that listens for cancellation; subclasses supply onCancel,
 * showing, dismissing, state restore and the Activity, and share a volatile dismissed flag across
 * threads.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class BillingDialogHelper implements DialogInterface.OnCancelListener {

  public volatile boolean dismissed;

  public abstract void dismissDialog();

  public abstract Activity getActivity();

  public abstract void onRestoreState(Bundle savedInstanceState);

  public abstract void showDialog();

}
