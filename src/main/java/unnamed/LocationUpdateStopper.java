/*
 * Serves three roles, each reading the shared state and callbacks fields as a different type. For
 * updateBounds, state is a 4x4 matrix and callbacks a bounds array that grows to cover projected
 * points. For accept, state is a StateHolder whose listener key is removed from a LocationService
 * before the service is asked to stop that listener. For addCallback and dispatchCallbacks, state
 * is a lock and callbacks an ArrayDeque drained by one thread at a time, with running marking a
 * drain in progress.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayDeque;

public final class LocationUpdateStopper implements PairConsumer {

    public Object state;

    public boolean running;
    public Object callbacks;

    // Projects (x, y) through a 4x4 matrix and widens the bounds to take in the result.
    public void updateBounds(double x, double y) {
        double scale = 1.0;
        double[] matrix = (double[])this.state;
        // When running is false, the point is divided by w built from entries 3, 7 and 15; for
        // example, wx=0, wy=0 and wt=2 give scale 0.5, halving both projected coordinates.
        if(!this.running) {
            double wx = matrix[3];
            double wy = matrix[7];
            double wt = matrix[15];
            scale = 1.0 / (wx * x + wy * y + wt);
        }

        // Entries 12 and 13 add the translation, so the matrix is read in column-major order.
        double projectedX = (x * matrix[0] + y * matrix[4] + matrix[12]) * scale;
        double projectedY = (x * matrix[1] + y * matrix[5] + matrix[13]) * scale;
        double[] bounds = (double[])this.callbacks;
        // bounds is laid out as minX, maxX, minY, maxY.
        if(projectedX < bounds[0]) {
            bounds[0] = projectedX;
        }
        else if(projectedX > bounds[1]) {
            bounds[1] = projectedX;
        }

        if(projectedY < bounds[2]) {
            bounds[2] = projectedY;
        }
        else if(projectedY > bounds[3]) {
            bounds[3] = projectedY;
        }
    }

    @Override
    public void accept(Object first, Object second) {
        LocationService locationService = (LocationService)first;
        CompletionHandler res = (CompletionHandler)second;
        ListenerKey key;
        boolean wasRunning;
        // The key and flag are read and the key cleared under this object's lock, so a second call
        // finds null and completes with false.
        synchronized(this) {
            key = (ListenerKey)((StateHolder)this.state).value;
            wasRunning = this.running;
            ((StateHolder)this.state).value = null;
        }

        if(key == null) {
            res.complete(false);
            return;
        }

        // Removal and the stop request happen under the activeListeners lock; a key with no record
        // completes with false.
        synchronized(locationService.activeListeners) {
            ListenerRecord record = (ListenerRecord)locationService.activeListeners.remove(key);
            if(record == null) {
                res.complete(false);
                return;
            }

            // The record's slot loses its callback before any service call is made.
            record.wrapper.getSlot().callback = null;
            // When not running, no service call is needed, and the result is true at once.
            if(!wasRunning) {
                res.complete(true);
                return;
            }

            // Picks the newer request when location_updates_with_callback is present at version 1
            // or higher.
            Feature locationFeature = null;
            Feature[] features = locationService.getFeatures();
            if(features != null) {
                for(int i = 0; i < features.length; ++i) {
                    Feature feature = features[i];
                    if("location_updates_with_callback".equals(feature.name)) {
                        locationFeature = feature;
                        break;
                    }
                }

                if(locationFeature != null && locationFeature.getVersion() >= 1) {
                    BinderConnection service = (BinderConnection)locationService.getService();
                    // The tag is ILocationCallback@ followed by the record's identity hash in
                    // decimal.
                    String tag = "ILocationCallback@" + System.identityHashCode(record);
                    CallbackRequest request = new CallbackRequest(2, null, record, null, tag);
                    StatusCallback statusCallback = new StatusCallback(Boolean.TRUE, res);
                    Parcel params = service.obtainParcel();
                    ParcelWriter.write(params, request);
                    params.writeStrongBinder(statusCallback);
                    // Transaction 0x59 carries the request parcel followed by the status callback
                    // binder.
                    service.transact(params, 0x59);
                    return;
                }
            }

            // Used when features are null, the feature is absent, or its version is below 1;
            // transaction 59 carries the callback inside the request parcel.
            BinderConnection service = (BinderConnection)locationService.getService();
            CompletionCallback callback = new CompletionCallback(res);
            RequestParcel params = new RequestParcel(2, null, null, record, null, callback, null);
            Parcel parcel = service.obtainParcel();
            ParcelWriter.write(parcel, params);
            service.transact(parcel, 59);
        }
    }

    /**
     * Reads state under this object's lock, the same lock accept uses.
     */
    public synchronized StateHolder getState() {
        return (StateHolder)this.state;
    }

    public void addCallback(CallbackEntry entry) {
        // The deque is guarded by the state object's monitor, not by this, and is created on first
        // add.
        synchronized(this.state) {
            if(this.callbacks == null) {
                this.callbacks = new ArrayDeque();
            }

            ((ArrayDeque)this.callbacks).add(entry);
        }
    }

    public void dispatchCallbacks(CallbackDispatcher dispatcher) {
        synchronized(this.state) {
            // Returns when nothing was ever queued or another thread is already draining; the
            // active drain polls until empty, so it also picks up newly added entries.
            if(this.callbacks == null || this.running) {
                return;
            }

            this.running = true;
        }

        while(true) {
            CallbackEntry entry;
            synchronized(this.state) {
                // The empty poll and the reset of running happen in one locked step, so an entry
                // added afterwards is not lost behind a stale flag.
                entry = (CallbackEntry)((ArrayDeque)this.callbacks).poll();
                if(entry == null) {
                    this.running = false;
                    return;
                }
            }

            // Each entry runs outside the lock, so other threads can add entries while it runs.
            entry.dispatch(dispatcher);
        }
    }
}
