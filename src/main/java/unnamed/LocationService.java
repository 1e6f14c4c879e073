/*
 * Holds the Binder connection to the remote location service, along with the features the service
 * reported and the listeners registered with it, keyed by ListenerKey.
 */
package unnamed;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** Client of the location service: its registered listeners, its features and its Binder. */
public final class LocationService {

    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    /**
     * Callers add and remove records in this map. LocationService itself never reads it.
     */
    public final Map<ListenerKey, ListenerRecord> activeListeners = new HashMap<>();
    private final Feature[] features;
    private final BinderConnection service;

    public LocationService(IBinder binder, Feature[] features) {
        this.features = features;
        // The connection is built once, from the binder, DESCRIPTOR and 0, and getService always
        // returns this same instance.
        this.service = new BinderConnection(binder, DESCRIPTOR, 0);
    }

    public Feature[] getFeatures() {
        return this.features;
    }

    public BinderConnection getService() {
        return this.service;
    }
}
