// The Dart side's short example (a stand-in for the app's Flutter screens, which are not part of
// this program): it launches MainActivity under Robolectric, sends each call of a JSON-lines file
// as Dart would, and prints each answer, the text a created view shows and what the billing plugin
// calls back on the Dart side.
// Run: mvn -q test -Dtest=DartSide -Dcalls=stubs/calls.jsonl

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiangban.xiangban.MainActivity;

import io.flutter.embedding.FlutterEngine;
import io.flutter.embedding.PlatformView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChannelCall;

@RunWith(RobolectricTestRunner.class)
public class DartSide {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        for (String callback : new String[] {"onPurchasesUpdated", "onBillingServiceDisconnected", "userSelectedalternativeBilling"}) {
            String channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi." + callback;
            engine.messenger.setDartHandler(channel, (message, reply) -> {
                System.out.println(channel + " <- " + show(message));
                reply.reply(new ArrayList());
            });
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "stubs/calls.jsonl")))) {
            if (line.isBlank()) {
                continue;
            }
            JSONObject call = new JSONObject(line);
            // A pigeon line (no view, no method) carries Dart's typed values.
            Object arguments = plain(call.opt("arguments"), !call.has("view") && !call.has("method"));
            if (call.has("view")) {
                PlatformView view = engine.getPlatformViewRegistry().createView(activity, call.getString("view"), call.getInt("id"), arguments);
                String text = text(view.getView());
                // A view with no text hosts the map: its class is shown instead.
                ViewGroup container = (ViewGroup) view.getView();
                System.out.println(call.getString("view") + " #" + call.getInt("id") + " shows: "
                        + (text != null ? text : container.getChildAt(0).getClass().getSimpleName()));
                continue;
            }
            String channel = call.getString("channel");
            String method = call.optString("method", null);
            // Method channels carry a method call; pigeon channels carry the argument list itself.
            Object message = method != null ? new ChannelCall(method, arguments) : arguments;
            AtomicReference<Object[]> answer = new AtomicReference<>();
            engine.messenger.dartSend(channel, message, reply -> answer.set(new Object[] {reply}));
            for (int i = 0; i < 200 && answer.get() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            System.out.println(channel + (method != null ? " " + method : "") + " -> " + describe(answer.get()));
        }
    }

    private static String describe(Object[] answer) {
        if (answer == null) {
            return "no answer";
        }
        List reply = (List) answer[0];
        if (reply == null) {
            return "not implemented";
        }
        if (reply.size() == 1) {
            return "success " + show(reply.get(0));
        }
        return "error " + reply.get(0) + ": " + reply.get(1);
    }

    /** A value as text; a pigeon object field by field. */
    private static String show(Object value) {
        if (value instanceof List) {
            StringJoiner items = new StringJoiner(", ", "[", "]");
            for (Object item : (List) value) {
                items.add(show(item));
            }
            return items.toString();
        }
        if (value == null || value.getClass().isEnum() || !value.getClass().getName().startsWith("unnamed.")) {
            return String.valueOf(value);
        }
        StringJoiner fields = new StringJoiner(", ", value.getClass().getSimpleName() + "{", "}");
        try {
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.add(field.getName() + "=" + show(field.get(value)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return fields.toString();
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * JSON as plain Java values. With pigeon, whole numbers are Long, as Dart's int is, and
     * {"pigeon": class in package unnamed, "value": ...} is an enum constant by name or a data class
     * made from the list of its constructor's arguments.
     */
    private static Object plain(Object json, boolean pigeon) throws Exception {
        if (pigeon && json instanceof JSONObject && ((JSONObject) json).has("pigeon")) {
            Class type = Class.forName("unnamed." + ((JSONObject) json).getString("pigeon"));
            Object value = ((JSONObject) json).get("value");
            if (type.isEnum()) {
                return Enum.valueOf(type, (String) value);
            }
            return type.getConstructors()[0].newInstance(((List) plain(value, true)).toArray());
        }
        if (pigeon && (json instanceof Integer || json instanceof Long)) {
            return ((Number) json).longValue();
        }
        if (json instanceof JSONObject) {
            Map map = new LinkedHashMap();
            for (String key : (Iterable<String>) ((JSONObject) json)::keys) {
                map.put(key, plain(((JSONObject) json).get(key), pigeon));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List list = new ArrayList();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i), pigeon));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
