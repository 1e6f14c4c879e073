package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapFactory {

    /** A map of the pairs in the order given. */
    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
