// Stand-in for the Play Billing library's shaded Guava empty iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DefaultsCursor implements Iterator {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
