/*
 * Final subclass that passes its binder, descriptor and transaction code straight to BinderClient.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderClient {

  public BinderConnection(IBinder binder, String descriptor, int transactionCode) {
    super(binder,descriptor,transactionCode);
    
  }

}
