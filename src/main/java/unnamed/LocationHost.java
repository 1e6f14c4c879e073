/*
 * Answers "current" method calls with a single location fix. Each call stops any earlier client,
 * checks the location permissions, stores the result and increments requestCode. It then starts a
 * one-shot client that reports back to this object as its listener. Every answer, including a
 * missing permission or a client that fails to start, is delivered by a LocationResultTask posted
 * to the main thread. The task carries the request number and this host.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/** Channel xiangban/location: "current" answers one AMap location fix. */
public final class LocationHost implements CallHandler, AMapLocationListener {

    public final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int requestCode;
    public CallResult resultCallback;
    public boolean permitted;
    public boolean active = true;
    private AMapLocationClient client;

    public LocationHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        if (!"current".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // Stops a client left over from an earlier call before anything else, so at most one
        // client runs at a time.
        finish();
        // 0 is PERMISSION_GRANTED, so either the fine or the coarse permission is enough.
        permitted = activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                || activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
        resultCallback = result;
        // Bumped before anything is posted, so each task sees the number of the newest call.
        requestCode++;
        if (!permitted) {
            // Answered as a cancellation by the result task.
            mainHandler.post(new LocationResultTask(requestCode, this, null));
            return;
        }
        try {
            client = new AMapLocationClient(activity.getApplicationContext());
            // setOnceLocation asks for a single fix, and setNeedAddress(false) skips address
            // lookup.
            client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(false));
            client.setLocationListener(this);
            client.startLocation();
        } catch (Exception e) {
            // A client that can't start answers like a fix that failed.
            mainHandler.post(new LocationResultTask(requestCode, this, null));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The task is posted to the main thread rather than answered here. It carries requestCode
        // as it stands when the fix arrives.
        mainHandler.post(new LocationResultTask(requestCode, this, location));
    }

    /** Stops the location client, if one runs. */
    public void finish() {
        // Clearing client makes repeated calls harmless, since a second finish finds null and does
        // nothing.
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            client = null;
        }
    }
}
