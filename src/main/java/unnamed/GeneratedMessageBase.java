package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A generated lite message; dynamicMethod(n) answers the generated code's n-th question. */
public abstract class GeneratedMessageBase {

    private static final Map defaultInstances = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class type, GeneratedMessageBase instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method);
}
