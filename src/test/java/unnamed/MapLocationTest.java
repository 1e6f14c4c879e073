/*
 * Robolectric tests that drive the map view and location channels as the Dart side would, through
 * the engine's messenger and platform-view registry. A map view shows a prompt until consent and a
 * non-empty Android key are configured, and each view gets its own channel. The "current" location
 * call is answered from a fix fed to the activity's location host. JUnit makes a fresh instance,
 * and so a fresh activity, for each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Instrumentation.ActivityResult;
import android.content.IntentSender.SendIntentException;
import android.widget.TextView;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.*;
import com.amap.api.maps.model.LatLng;
import com.xiangban.xiangban.MainActivity;
import io.flutter.embedding.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {

    static final String MAP = "xiangban/amap/map";
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    DartMessenger m = activity.getFlutterEngine().messenger;
    PlatformViewRegistry registry = activity.getFlutterEngine().getPlatformViewRegistry();
    List<Object> out = new ArrayList<>();

    /**
     * The reply count is noted first so this call's reply is read at index n; a fix is fed only
     * after the send, so a request is waiting for it, and idling the looper runs posted replies. A
     * reply list holds the value at 0, or an error code at 0 and a message at 1; with no reply,
     * out.get(n) throws.
     */
    List call(String ch, String method, Object args, AMapLocation fix) {
        int n = out.size();
        m.dartSend(ch, new ChannelCall(method, args), out::add);
        if (fix != null) activity.locationHost.onLocationChanged(fix);
        ShadowLooper.idleMainLooper();
        return (List) out.get(n);
    }

    void configure(boolean agreed, String key) {
        call("xiangban/amap", "configure", Map.of("agreed", agreed, "androidKey", key), null);
    }

    AmapPlatformView view(int id, Map args) {
        return (AmapPlatformView) registry.createView(activity, MAP, id, args);
    }

    /**
     * The "" + turns the child's CharSequence into a String for assertEquals.
     */
    Object shown(int id) {
        return "" + ((TextView) view(id, null).container.getChildAt(0)).getText();
    }

    @Test
    public void mapViewNeedsConsent() {
        String ask = "请先同意高德服务说明并配置 Android 密钥";
        // The prompt must show with no configure call, with consent refused and with an empty key.
        assertEquals(ask, shown(1));
        configure(false, "k");
        assertEquals(ask, shown(2));
        configure(true, "");
        assertEquals(ask, shown(3));
        configure(true, "k");
        assertTrue(view(4, null).container.getChildAt(0) instanceof TextureMapView);
        // A view's channel is the view type plus "/" and its id.
        assertEquals(Map.of("loaded", false, "available", true), call(MAP + "/4", "status", null, null).get(0));
    }

    @Test
    public void mapChannel() {
        configure(true, "k");
        // invalid points: not centred
        var view = view(5, Map.of("mine", Map.of("latitude", 91.0, "longitude", 1),
                "partner", Map.of("latitude", 1, "longitude", 1, "coordinateSystem", "BD09")));
        assertFalse(view.cameraCentered);
        Map gcj = Map.of("latitude", 31.2, "longitude", 121.4, "coordinateSystem", "GCJ02");
        Map wgs = Map.of("latitude", 31.2, "longitude", 121.4, "accuracyMeters", 1e6);
        // The update must succeed and centre the camera though one segments entry is not a list; a
        // point without coordinateSystem is converted from GPS coordinates, as the next assertion
        // checks.
        assertNull(call(MAP + "/5", "update", Map.of("partner", gcj, "segments", List.of(List.of(gcj, wgs), "x")), null).get(0));
        assertTrue(view.cameraCentered);
        assertEquals(new CoordinateConverter(activity).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(31.2, 121.4)).convert(),
                view.parseLatLng(wgs));
        assertNull(call(MAP + "/5", "move", gcj, null).get(0));
        // This method gets a null reply list rather than an error.
        assertNull(call(MAP + "/5", "zoom", null, null));
        var views = ((AmapPlugin) registry.factories.get(MAP)).views;
        assertTrue(views.contains(view));
        // a call in flight at dispose
        var handler = m.handlers.get(MAP + "/5");
        // Dispose must also drop the view from the plugin's list, and the old handler must then
        // answer MAP_CLOSED.
        registry.disposeView(5);
        assertFalse(views.contains(view));
        handler.onMessage(new ChannelCall("move", null), out::add);
        assertEquals("MAP_CLOSED", ((List) out.get(out.size() - 1)).get(0));
    }

    /**
     * Longitude is left unset, hence 0.0 in the expected map; part 0 is the value or error code,
     * part 1 the message.
     */
    Object current(int error, String coordType, int part) {
        var l = new AMapLocation("gps");
        l.setErrorCode(error);
        l.setCoordType(coordType);
        l.setLatitude(31.2);
        l.setAccuracy(12f);
        l.setTime(1234L);
        l.setMock(true);
        return call("xiangban/location", "current", null, l).get(part);
    }

    void permit(boolean agreed) {
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        configure(agreed, "k");
    }

    @Test
    public void current() {
        permit(true);
        assertEquals(Map.of("latitude", 31.2, "longitude", 0.0, "accuracyMeters", 12.0, "capturedAtMillis", 1234L,
                "coordinateSystem", "GCJ02", "isMocked", true, "provider", "amap", "platform", "android"), current(0, "GCJ02", 0));
    }

    @Test
    public void currentErrors() {
        // Before the location permission is granted and the plugin configured, the request ends as
        // LOCATION_CANCELLED.
        assertEquals("LOCATION_CANCELLED", current(0, null, 0));
        // no consent: the client can't start
        permit(false);
        assertEquals("AMAP_LOCATION_FAILED", current(0, null, 0));
        configure(true, "k");
        assertEquals("INVALID_LOCATION", current(0, "BD09", 0));
        // a replaced request's fix is dropped
        m.dartSend("xiangban/location", new ChannelCall("current", null), out::add);
        activity.locationHost.onLocationChanged(new AMapLocation("gps"));
        // Error code 7 must give the key, package and signature message; other codes such as 12
        // give a generic message that includes the code.
        assertEquals("高德鉴权失败，请核对 Android 密钥、包名和签名 SHA-1", current(7, null, 1));
        assertEquals("高德暂未返回位置（错误码 12），请检查网络与定位设置", current(12, null, 1));
        // Once the activity is paused and stopped, requests end as LOCATION_CANCELLED.
        controller.pause().stop();
        assertEquals("LOCATION_CANCELLED", current(0, null, 0));
    }

    @Test
    public void resultTaskKinds() {
        var s = new ResultSenderImpl();
        var e = new SendIntentException();
        // Kind 1 must turn a SendIntentException into an ActivityResult with code 0,
        // Activity.RESULT_CANCELED, and the exception in an extra; kind 2 stores its value
        // unchanged. Both land in the sender's pending map under their request code.
        new LocationResultTask(3, 1, s, e).run();
        var r = (ActivityResult) s.pending.get(3);
        assertEquals(0, r.getResultCode());
        assertSame(e, r.getResultData().getExtras().get("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
        new LocationResultTask(4, 2, new ResultHolder(null, s), "x").run();
        assertEquals("x", s.pending.get(4));
    }
}
