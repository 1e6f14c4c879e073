// Stand-in for the immutable list the Play Billing library carries (a shaded Guava ImmutableList).
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public abstract class Defaults extends AbstractList {

    public static final DefaultsCursor emptyCursor = new DefaultsCursor();

    public static Defaults copyOf(Collection items) {
        return items.isEmpty() ? RegularDefaults.empty : new RegularDefaults(items.toArray());
    }

    @Override
    public Iterator iterator() {
        return isEmpty() ? emptyCursor : super.iterator();
    }
}
