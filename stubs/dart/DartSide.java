// The Dart side's short example (a stand-in for the app's Flutter screens, which are not part of
// this program): it launches MainActivity under Robolectric, sends each call of a JSON-lines file
// as Dart would, and prints each answer and the text a created view shows.
// Run: mvn -q test -Dtest=DartSide -Dcalls=stubs/calls.jsonl

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiangban.xiangban.MainActivity;

import io.flutter.embedding.FlutterEngine;
import io.flutter.embedding.PlatformView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "stubs/calls.jsonl")))) {
            if (line.isBlank()) {
                continue;
            }
            JSONObject call = new JSONObject(line);
            Object arguments = plain(call.opt("arguments"));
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
            return "success " + reply.get(0);
        }
        return "error " + reply.get(0) + ": " + reply.get(1);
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

    private static Object plain(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map map = new LinkedHashMap();
            for (String key : (Iterable<String>) ((JSONObject) json)::keys) {
                map.put(key, plain(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List list = new ArrayList();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
