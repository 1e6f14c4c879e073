/*
 * A single yes-or-no check applied to an Android View.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {

    boolean isInstanceOfAny(View view);
}
