/*
 * A process-wide registry, shared through INSTANCE, that maps a (key class, primitive class) pair
 * to the entry whose factory builds the primitive. register must run for a pair before wrap can
 * use it, and registering the same pair again replaces the earlier entry.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Primitive factories by key class and primitive class. */
public final class Primitives {

    public static final Primitives INSTANCE = new Primitives();

    /**
     * Lists from Arrays.asList compare element by element, so the fresh two-item list built in
     * wrap finds the entry stored by register.
     */
    private final Map<List<Class>, PrimitiveRegistry> registries = new ConcurrentHashMap<>();

    public void register(PrimitiveRegistry registry) {
        registries.put(Arrays.asList(registry.keyClass, registry.primitiveClass), registry);
    }

    public Object wrap(Object key, Class primitiveClass) throws GeneralSecurityException {
        // Lookup uses the key's exact runtime class, so a subclass of a registered key class finds
        // nothing.
        PrimitiveRegistry registry = registries.get(Arrays.asList(key.getClass(), primitiveClass));
        if (registry == null) {
            throw new GeneralSecurityException("no " + primitiveClass + " for " + key.getClass());
        }
        return registry.factory.create(key);
    }
}
