/*
 * Estimates an iterable's size: a collection's actual size, otherwise 10.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionUtil {

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
