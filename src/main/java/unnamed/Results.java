package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Results {

    /** A pigeon success reply: a one-item list. */
    public static List asList(Object value) {
        ArrayList list = new ArrayList(1);
        list.add(value);
        return list;
    }
}
