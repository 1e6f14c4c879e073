/*
 * Registers itself on the xiangban/amap method channel when constructed, and also acts as the
 * factory for map platform views. A configure call reports privacy consent to the location SDK and
 * sets the API key on both the map and location SDKs when given a non-empty string. It also sets
 * the enabled and configured flags. Each created view keeps a reference to this plugin and is
 * added to views.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import io.flutter.embedding.BinaryMessenger;
import io.flutter.embedding.PlatformView;
import io.flutter.embedding.PlatformViewFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The map plugin: channel xiangban/amap takes the privacy consent and the Android key
 * ("configure"), and view type xiangban/amap/map creates map views.
 */
public final class AmapPlugin implements CallHandler, PlatformViewFactory {

    public final Context context;
    public final BinaryMessenger messenger;
    public final List<AmapPlatformView> views = new ArrayList<>();
    /**
     * enabled follows the last agreed argument. keyConfigured says whether the last configure call
     * gave a usable key.
     */
    public boolean enabled;
    public boolean keyConfigured;
    private boolean configured;

    public AmapPlugin(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
        new MethodChannel(messenger, "xiangban/amap", 1).setMethodCallHandler(this);
    }

    public boolean isConfigured() {
        return configured;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        if (!"configure".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // Any value other than Boolean.TRUE, including null or a missing argument, counts as not
        // agreed.
        boolean agreed = Boolean.TRUE.equals(call.argument("agreed"));
        Object key = call.argument("androidKey");
        // The location SDK must be told the privacy notice was shown and agreed to before a
        // location client is created.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, agreed);
        // A missing, non-string or empty key leaves both SDK keys as they were.
        keyConfigured = key instanceof String && !((String) key).isEmpty();
        if (keyConfigured) {
            MapsInitializer.setApiKey((String) key);
            AMapLocationClient.setApiKey((String) key);
        }
        enabled = agreed;
        // Set after any configure call, even one that disagrees or gives no key.
        configured = true;
        result.success(null);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Creation arguments that are not a map are replaced by an empty map. Views are added to
        // the list here and never removed.
        AmapPlatformView view = new AmapPlatformView(this, context, viewId, args instanceof Map ? (Map) args : Collections.emptyMap());
        views.add(view);
        return view;
    }
}
