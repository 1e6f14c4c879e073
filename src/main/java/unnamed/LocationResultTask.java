/*
 * Runnable that delivers one deferred result chosen by kind. Kind 0 reports an AMap location fix
 * to a LocationHost's pending callback and then finishes the host. Kind 1 reports an IntentSender
 * failure as a cancelled activity result, and any other kind passes the payload to a
 * ResultHolder's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.amap.api.location.AMapLocation;

public final class LocationResultTask implements Runnable {

    public final int kind;
    public final Object target;

    public final int requestCode;
    public final Object payload;

    /**
     * Always builds kind 0, the location-result case, with the host as target.
     */
    public LocationResultTask(int requestCode, LocationHost host, AMapLocation location) {
        super();
        this.kind = 0;
        this.requestCode = requestCode;
        this.target = host;
        this.payload = location;
    }
    public LocationResultTask(int requestCode, int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int req = this.requestCode;
        switch(this.kind) {
            case 0:
                AMapLocation location = (AMapLocation)payload;
                LocationHost host = (LocationHost)this.target;
                // Stale results are dropped: the request code must match the host's current one
                // and a callback must still be pending.
                if(req != host.requestCode || host.resultCallback == null) {
                    return;
                }

                CallResult result = host.resultCallback;
                // The callback is cleared before any reply, so a later task for the same request
                // finds null and returns early.
                host.resultCallback = null;
                // If permission is missing or the host is no longer active, the caller receives
                // LOCATION_CANCELLED instead of the fix.
                if(!host.permitted || !host.active) {
                    result.error("LOCATION_CANCELLED", null, "本次定位已停止");
                    host.finish();
                    return;
                }

                if(location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Only GCJ02 and WGS84 fixes are reported; any other coordinate system yields
                    // INVALID_LOCATION.
                    if(NullSafeObjects.equal(location.getCoordType(), "GCJ02") || NullSafeObjects.equal(location.getCoordType(), "WGS84")) {
                        // The map carries latitude, longitude, accuracy widened to double, capture
                        // time, coordinate system and mock flag, plus fixed provider and platform
                        // tags.
                        ValuePair[] pairs = new ValuePair[] { new ValuePair("latitude", location.getLatitude()), new ValuePair("longitude", location.getLongitude()), new ValuePair("accuracyMeters", ((double)location.getAccuracy())), new ValuePair("capturedAtMillis", location.getTime()), new ValuePair("coordinateSystem", location.getCoordType()), new ValuePair("isMocked", location.isMock()), new ValuePair("provider", "amap"), new ValuePair("platform", "android") };
                        result.success(MapFactory.mapOf(pairs));
                        host.finish();
                        return;
                    }

                    result.error("INVALID_LOCATION", null, "高德返回了暂不支持的坐标系");
                    host.finish();
                    return;
                }

                // A null location maps to error code -1; the authentication-failure code gets its
                // own message, while any other code, such as 12, is embedded in a generic message.
                int error = location != null ? location.getErrorCode() : -1;
                String msg = error == AMapLocation.ERROR_CODE_FAILURE_AUTH ? "高德鉴权失败，请核对 Android 密钥、包名和签名 SHA-1" : StringBuilders.format(error, "高德暂未返回位置（错误码 ", "），请检查网络与定位设置");
                result.error("AMAP_LOCATION_FAILED", null, msg);
                host.finish();
                return;
            case 1: {
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException)payload;
                ResultSenderImpl sender = (ResultSenderImpl)this.target;
                // The exception rides as the send-exception extra of an INTENT_SENDER_REQUEST
                // intent, delivered with RESULT_CANCELED under the same request code.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                sender.send(req, Activity.RESULT_CANCELED, intent);
                return;
            }
            // Any other kind hands the request code and payload to the holder's handler unchanged.
            default: {
                ((ResultHolder)this.target).handler.handle(req, payload);
                return;
            }
        }
    }
}
