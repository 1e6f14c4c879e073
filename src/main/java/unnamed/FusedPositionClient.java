package unnamed;

import android.location.LocationManager;
import android.os.Looper;

/** Position updates from the location manager to callbacks, requested with the options kept here. */
public final class FusedPositionClient {

    /** The provider asked, and the least time and distance between updates. */
    public static final class Options {

        public final String provider;
        public final long intervalMillis;
        public final float distanceMeters;

        public Options(String provider, long intervalMillis, float distanceMeters) {
            this.provider = provider;
            this.intervalMillis = intervalMillis;
            this.distanceMeters = distanceMeters;
        }
    }

    public final LocationManager manager;
    public final Options options;
    public final PositionCallbacks callbacks;

    public FusedPositionClient(LocationManager manager, Options options, PositionCallbacks callbacks) {
        this.manager = manager;
        this.options = options;
        this.callbacks = callbacks;
    }

    /** Updates arrive on the main thread. */
    public void requestUpdates(Options options) {
        this.manager.requestLocationUpdates(options.provider, options.intervalMillis, options.distanceMeters,
                this.callbacks::onPosition, Looper.getMainLooper());
    }
}
