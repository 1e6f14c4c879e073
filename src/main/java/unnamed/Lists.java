package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class Lists {

    /** A list of the items, in order. */
    public static List of(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}
