/*
 * Exercises CallbackAdapter, which is built from a target object and an int; each test pairs a
 * target with the int for the behaviour it checks. Those behaviours are sending an upload request,
 * clearing log state, recovering an id, completing tasks, location and failure callbacks, replies,
 * and a view class check. A dynamic proxy that implements four callback interfaces stands in as
 * the receiver and records the first argument of every call in got. The assertions therefore
 * compare the sequence of values that reached it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.*;
import android.location.*;
import android.widget.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.zip.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {

    List<Object> got = new ArrayList<>();
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Any method called on any of the four interfaces appends its first argument to got, in call
     * order.
     */
    Object rec = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {PositionCallbacks.class,
            CallResult.class, OutcomeReceiver.class, KeyEventCallback.class}, (p, m, x) -> got.add(x[0]));
    CallbackAdapter a;
    String base;
    /**
     * One metrics event with 5 dropped events and reason 2; it is encoded under the field l.
     */
    LogBatch batch = new LogBatch(Arrays.asList(new ClientMetricsEvent(5, 2)));

    BackendResponse send(String p, String k) throws IOException {
        return a.sendRequest(new HttpRequest(new URL(base + p), k, batch));
    }

    @Test
    public void sendRequest() throws Exception {
        // Binds a local server to a free port. The reply status is taken from the request path, so
        // a request to /503 gets 503.
        var server = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Records the API key header followed by the first line of the gunzipped body, so got
            // shows what each request carried.
            got.add(ex.getRequestHeaders().getFirst("X-Goog-Api-Key") + new Scanner(new GZIPInputStream(ex.getRequestBody())).nextLine());
            var h = ex.getResponseHeaders();
            h.add("Content-Encoding", "gzip");
            h.add("Location", "http://127.0.0.1/n");
            // Length 0 selects a chunked body, and the body is gzipped to match the
            // Content-Encoding header.
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(1)), 0);
            try (var out = new GZIPOutputStream(ex.getResponseBody())) {
                out.write("{\"nextRequestWaitMillis\":42}".getBytes());
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The encoder knows ClientMetricsEvent, and LogBatch, whose requests list it writes under
        // l; the third argument throws EncodeException; the backend has a read timeout of 5000 ms.
        a = new CallbackAdapter(new TransportBackend(new EncoderConfig(new EncoderSettings(Map.of(ClientMetricsEvent.class,
                ClientEventEncoder.INSTANCE, LogBatch.class, (ObjectEncoder) (v, c) -> ((ObjectEncoderContext) c).addObject(
                new FieldDescriptor("l", null), ((LogBatch) v).requests)), Map.of(),
                (v, c) -> { throw new EncodeException(""); }, true)), 5000), 0);
        // The gzipped JSON of a 200 reply is decompressed and parsed into waitMillis 42.
        assertEquals(42, send("200", "k").waitMillis);
        // A 307 reply yields its Location header as redirect.
        assertEquals("/n", send("307", null).redirect.getPath());
        assertEquals(503, send("503", null).status);
        String json = "{\"l\":[{\"eventsDroppedCount\":5,\"reason\":2}]}";
        // With no key given, the header reads null; all three requests sent the same JSON.
        assertEquals(Arrays.asList("k" + json, "null" + json, "null" + json), got);
        batch = new LogBatch(Arrays.asList(new Object()));
        // A batch holding a plain Object cannot be encoded and is reported as status 400.
        assertEquals(400, send("200", null).status);
        server.stop(0);
        // With the server stopped, the failed connection comes back as status 500 instead of being
        // thrown.
        assertEquals(500, send("200", null).status);
    }

    @Test
    public void clearLogState() {
        // The clock reads this array slot, so time is 7 when the store is created and 1234 when
        // the state is cleared.
        long[] now = {7};
        var store = new LogEventDatabase(ctx, null, () -> now[0]);
        // One dropped-event row for source s, which clearLogState must delete.
        store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES ('s', 1, 3)");
        now[0] = 1234;
        new CallbackAdapter(new UploadScheduler(store), 0).clearLogState();
        // Joins the dropped-row count and the upload timestamp into one string: 0 rows and time
        // 1234.
        assertEquals("0 1234", store.getDatabase().compileStatement("SELECT (SELECT COUNT(*) FROM log_event_dropped)"
                + " || ' ' || last_metrics_upload_ms FROM global_log_event_state").simpleQueryForString());
    }

    @Test
    public void recoverFid() throws Exception {
        File cache = File.createTempFile("fid", null);
        a = new CallbackAdapter(new FidManager(new FidStore(new FidStore.Cache(cache)), () -> "retry"), 0);
        var task = new PendingTask();
        task.setException(new IOException("other"));
        // A failure with any other message hands back the same task unchanged.
        assertSame(task, a.recoverFid(task));
        task.setException(new IOException("FID_ALREADY_USED:"));
        // A FID_ALREADY_USED failure deletes the cache file and answers with the supplier's value.
        assertEquals("retry", a.recoverFid(task));
        assertFalse(cache.exists());
    }

    @Test
    public void onTaskComplete() {
        PendingTask ok = new PendingTask(), pending = new PendingTask();
        ok.setResult(new SettingsResponse(new SettingsResponse.Result(new SettingsStates(false, true))));
        a = new CallbackAdapter(rec, 3);
        // Int 3 hands the successful result to the receiver inside an Outcome.
        a.onTaskComplete(ok);
        // An unfinished task is delivered as a Failure with the message Unknown error.
        a.onTaskComplete(pending);
        a = new CallbackAdapter(new ResultHolder((CallResult) rec, null), 5);
        a.onTaskComplete(ok);
        a.onTaskComplete(pending);
        assertSame(ok.getResult(), ((Outcome) got.get(0)).value);
        assertEquals("Unknown error", ((Failure) ((Outcome) got.get(1)).value).exception.getMessage());
        // Through ResultHolder with int 5, the successful settings give true and the unfinished
        // task gives LOCATION_SERVICES_DISABLED.
        assertEquals(Arrays.asList(true, "LOCATION_SERVICES_DISABLED"), got.subList(2, 4));
        CoreUtil.wakeLock = ctx.getSystemService(android.os.PowerManager.class).newWakeLock(1, "w");
        CoreUtil.wakeLock.acquire();
        // Int 27 with an intent marked wakeful releases the static wake lock acquired just above.
        new CallbackAdapter(new Intent().putExtra(CoreUtil.EXTRA_WAKEFUL, true), 27).onTaskComplete(ok);
        assertFalse(CoreUtil.wakeLock.isHeld());
        // Int 1 completes the wrapped pending task when another task completes.
        new CallbackAdapter(new TaskCompletion(pending), 1).onTaskComplete(ok);
        assertTrue(pending.isSuccessful());
    }

    @Test
    public void otherCallbacks() throws Exception {
        var lm = ctx.getSystemService(LocationManager.class);
        // Int 6 registers a gps location request using the 900 ms interval from its options, even
        // when the location passed in is null.
        new CallbackAdapter(new FusedPositionClient(lm, new FusedPositionClient.Options("gps", 900, 0), (PositionCallbacks) rec), 6).onLocationChanged(null);
        assertEquals(900, Shadows.shadowOf(lm).getLocationRequests("gps").get(0).getIntervalMillis());
        Location fix = new Location("");
        a = new CallbackAdapter(rec, 7);
        a.onLocationChanged(fix);
        // A null failure is recorded as the code 2.
        a.onFailure(null);
        a = new CallbackAdapter(a, 0);
        // handled true passes true, while a null object and an object without the key both pass
        // false.
        a.reply(new JSONObject("{\"handled\":true}"));
        a.reply(null);
        a.reply(new JSONObject());
        assertEquals(Arrays.asList(fix, 2, true, false, false), got);
        // Given a class array, Button counts because it extends TextView, while Space does not.
        a = new CallbackAdapter(new Class[] {TextView.class}, 0);
        assertTrue(a.isInstanceOfAny(new Button(ctx)));
        assertFalse(a.isInstanceOfAny(new Space(ctx)));
    }
}
