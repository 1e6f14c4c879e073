/*
 * Registers key managers by type URL. getPrimitive looks up the manager for a KeyData's typeUrl
 * and has it parse the key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Key managers by type URL. */
public final class KeyManagers {

    public static final KeyManagers INSTANCE = new KeyManagers();

    /**
     * The map is concurrent, so managers can be registered while lookups run. Registering a URL
     * that is already present replaces its manager.
     */
    private final Map<String, AesCtrHmacKeyManager> managers = new ConcurrentHashMap<>();

    public void register(String typeUrl, AesCtrHmacKeyManager manager) {
        managers.put(typeUrl, manager);
    }

    /** The key that keyData's manager makes of it. */
    public Object getPrimitive(KeyData keyData) throws GeneralSecurityException {
        AesCtrHmacKeyManager manager = managers.get(keyData.typeUrl);
        // An unregistered type URL throws instead of returning null.
        if (manager == null) {
            throw new GeneralSecurityException("no key manager for " + keyData.typeUrl);
        }
        return manager.parseKey(keyData);
    }
}
