/*
 * Robolectric tests for the payment and usage channels, called as the Dart side would through the
 * engine messenger. Payment calls take a provider and a payment map, allow one request at a time
 * and answer error codes for bad input. Usage calls open settings screens, ask for the
 * notification permission, start the sharing service and sync and report events from Robolectric's
 * UsageStatsManager shadow. Replies may be posted, so helpers poll the main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.usage.UsageStatsManager;
import android.content.*;
import android.content.pm.ResolveInfo;
import com.xiangban.xiangban.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PaymentUsageTest {

    static final String S = "android.settings.";
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowApplication app = shadowOf(a.getApplication());

    <T> T await(Supplier<T> v) {
        // Up to 250 rounds of idling the looper and sleeping 20 ms, about 5 s; null if nothing
        // arrived.
        for (int i = 0; i < 250 && v.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(20_000_000);
        }
        return v.get();
    }

    AtomicReference<Object[]> send(String ch, String m, Object args) {
        AtomicReference<Object[]> r = new AtomicReference<>();
        // Wrapping the reply in an array tells a null reply, as for an unknown method, apart from
        // no reply yet.
        a.getFlutterEngine().messenger.dartSend("xiangban/" + ch, new ChannelCall(m, args), x -> r.set(new Object[] {x}));
        return r;
    }

    // value or error code
    Object get(AtomicReference<Object[]> r) {
        // With no reply after the wait, await gives null and indexing it throws
        // NullPointerException.
        List reply = (List) await(r::get)[0];
        return reply == null ? null : reply.get(0);
    }

    Object u(String m) {
        return get(send("usage", m, null));
    }

    Object pay(String p, Object... kv) {
        return get(send("payment", "pay", order(p, kv)));
    }

    Map order(String p, Object... kv) {
        Map<Object, Object> payment = new HashMap<>();
        // kv alternates keys and values; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            payment.put(kv[i], kv[i + 1]);
        }
        return Map.of("provider", p, "payment", payment);
    }

    void notify(boolean on) {
        app.grantPermissions("android.permission.POST_NOTIFICATIONS");
        shadowOf(a.getSystemService(NotificationManager.class)).setNotificationsEnabled(on);
    }

    Intent opened(String action) {
        // Takes the next started activity off Robolectric's queue, so each call checks the next
        // screen opened.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(S + action, i.getAction());
        return i;
    }

    void event(String pkg, long at, int kind) {
        shadowOf(a.getSystemService(UsageStatsManager.class)).addEvent(pkg, at, kind);
    }

    @Test
    public void wechat() {
        // Every field is given, so the error can come only from the provider's app not being
        // installed.
        assertEquals("WECHAT_NOT_INSTALLED", pay("wechat", "appId", "wx1", "partnerId", "p", "prepayId", "q",
                "package", "pk", "nonceStr", "n", "timeStamp", "1", "sign", "s"));
    }

    @Test
    public void alipay() {
        // the SDK's answer: Robolectric's clock is within its 3 s repeat guard
        assertEquals("5000", ((Map) pay("alipay", "orderString", "o")).get("resultStatus"));
        assertEquals("PAYMENT_UNSUPPORTED", pay("qq"));
    }

    @Test
    public void payErrors() {
        assertEquals("PAYMENT_INVALID", pay("alipay"));
        // A missing orderString and a non-string appId are both invalid.
        assertEquals("PAYMENT_INVALID", pay("wechat", "appId", 5));
        // busy until the answer is posted
        var first = send("payment", "pay", order("alipay", "orderString", "o"));
        // While the first order awaits its answer, a new pay call answers busy before its provider
        // is even checked.
        assertEquals("PAYMENT_BUSY", pay("qq"));
        assertTrue(get(first) instanceof Map);
        // After that answer arrives calls go through again; an order string of 32769 characters is
        // rejected.
        assertEquals("PAYMENT_INVALID", pay("alipay", "orderString", "x".repeat(32769)));
        assertNull(get(send("payment", "refund", null)));
        a.finish();
        assertEquals("PAYMENT_BUSY", pay("qq"));
    }

    @Test
    public void notificationsAsk() {
        var r = send("usage", "notifications", null);
        assertNull(r.get());
        // Without the permission the call waits: it asks with request code 5303, and a second call
        // meanwhile answers BUSY.
        assertEquals(5303, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("BUSY", u("notifications"));
        // A grant result of 0, PERMISSION_GRANTED, completes the waiting call with true.
        a.onRequestPermissionsResult(5303, new String[1], new int[] {0});
        assertEquals(true, get(r));
    }

    @Test
    public void notificationsPermitted() {
        notify(true);
        assertEquals(true, u("notifications"));
        notify(false);
        assertEquals(false, u("notifications"));
        // With notifications off the call also opens the channel's notification settings.
        assertEquals("xiangban_usage_sharing", opened("CHANNEL_NOTIFICATION_SETTINGS").getStringExtra("android.provider.extra.CHANNEL_ID"));
    }

    @Test
    public void settingsScreens() {
        assertEquals("{opened=true, manual=false}", "" + u("settings"));
        opened("USAGE_ACCESS_SETTINGS");
        assertEquals(true, u("backgroundSettings"));
        opened("IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
    }

    @Test
    public void screensFail() {
        // checkActivities makes Robolectric throw on startActivity when no activity resolves the
        // intent, so these screens fail to open.
        app.checkActivities(true);
        notify(false);
        assertEquals("NOTIFICATIONS", u("notifications"));
        assertEquals("{opened=false, manual=true}", "" + u("settings"));
        assertEquals("BACKGROUND_SETTINGS", u("backgroundSettings"));
        // Once the app details screen resolves, "settings" opens it with manual still true.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(S + "APPLICATION_DETAILS_SETTINGS",
                android.net.Uri.parse("package:" + a.getPackageName())), new ResolveInfo());
        assertEquals("{opened=true, manual=true}", "" + u("settings"));
        assertEquals(true, u("backgroundSettings"));
        assertNull(u("unknown"));
    }

    @Test
    public void kickSync() {
        event("p", System.currentTimeMillis() - 9, 1);
        assertEquals(true, u("kickSync"));
        Intent started = await(app::peekNextStartedService);
        assertEquals(UsageSharingService.class.getName(), started.getComponent().getClassName());
        // The service is started by hand with the intent kickSync sent.
        var s = Robolectric.buildService(UsageSharingService.class, started).create().startCommand(0, 1);
        assertEquals(0, u("syncNow")); // runs after the service's sync
        assertEquals("{active=true, usageAccess=true, notifications=true, pending=1}", "" + u("status"));
        u("report");
        s.destroy();
        // Mode 1, MODE_IGNORED, removes usage access; pending is 0 because report drained the
        // queue.
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode("android:get_usage_stats", android.os.Process.myUid(), a.getPackageName(), 1);
        assertEquals("{active=false, usageAccess=false, notifications=true, pending=0}", "" + u("status"));
    }

    @Test
    public void syncNowAndReport() {
        long t = System.currentTimeMillis() - 9;
        event("p", t, 1);
        event("q", t + 1, 2);
        assertEquals(2, u("syncNow"));
        // A second sync finds nothing new and a second report is empty, so each event is handed
        // out once.
        assertEquals(0, u("syncNow"));
        assertEquals("[{kind=1, at=" + t + ", pkg=p}, {kind=2, at=" + (t + 1) + ", pkg=q}]", "" + u("report"));
        assertEquals("[]", "" + u("report"));
    }
}
