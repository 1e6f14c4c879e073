/*
 * Hosts an AMap TextureMapView inside a FrameLayout as a Flutter platform view, with a method
 * channel whose name ends in the view id. The constructor builds and configures the map only when
 * the plugin is enabled, configured and has a key. Otherwise, or if setup throws, the container
 * shows a text notice instead and mapView stays null. updateOverlays redraws markers, an accuracy
 * circle and route polylines from a configuration map, using parseLatLng to validate and convert
 * each point, and centres the camera once. dispose tears down the handler and map and removes the
 * view from the plugin.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import io.flutter.embedding.PlatformView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

public final class AmapPlatformView implements PlatformView {

    public final AmapPlugin plugin;

    public final FrameLayout container;

    public final MethodChannel channel;

    public TextureMapView mapView;

    /**
     * Becomes true once AMap reports through its map-loaded listener that the map has loaded.
     */
    public boolean ready;

    /**
     * Guards dispose so its teardown runs at most once.
     */
    public boolean disposed;

    /**
     * Lets updateOverlays move the camera only the first time a position is available, so later
     * updates keep the current camera.
     */
    public boolean cameraCentered;

    public AmapPlatformView(AmapPlugin plugin, Context context, int viewId, Map configuration) {
        this.plugin = plugin;
        container = new FrameLayout(context);
        channel = new MethodChannel(plugin.messenger, "xiangban/amap/map/" + viewId, 1);
        if (plugin.enabled && plugin.isConfigured() && plugin.keyConfigured) {
            TextureMapView createdMap = null;
            try {
                // The view is held in a local and assigned to mapView only after setup succeeds,
                // so the catch block can destroy a half-built view.
                createdMap =  new TextureMapView(context);
                container.addView(createdMap,  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Lifecycle order matches the map view contract: onCreate before use, then
                // onResume to start rendering; null means no saved state is restored.
                createdMap.onCreate(null);

                AMap map = createdMap.getMap();
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setZoomControlsEnabled(false);
                map.getUiSettings().setScaleControlsEnabled(true);
                map.setOnMapLoadedListener(() -> ready = true);
                // Starts at a wide overview (latitude 35, longitude 105, zoom 3) until a real
                // position arrives.
                map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(new LatLng(35.0, 105.0), 3.0f)
                );
                createdMap.onResume();
                this.mapView = createdMap;
                // Must run after mapView is set, because updateOverlays returns early while
                // mapView is null.
                updateOverlays(configuration);
            } catch (Exception e) {
                // On any failure the partial map is destroyed, the container is cleared and a text
                // notice is shown, leaving mapView null so later overlay updates do nothing.
                if (createdMap != null) createdMap.onDestroy();
                mapView = null;
                container.removeAllViews();
                TextView fallback = new TextView(context);
                fallback.setText("高德地图初始化失败，请检查安装包配置");
                container.addView(fallback);
            }
        } else {
            TextView fallback = new TextView(context);
            fallback.setText("请先同意高德服务说明并配置 Android 密钥");
            container.addView(fallback);
        }

        // Installed in both branches, so channel calls are handled even when only the fallback
        // text is shown.
        channel.setMethodCallHandler(new CallbackAdapter(this, 0));
    }

    /**
     * Returns null for a null map, a missing or non-numeric latitude or longitude, an out-of-range
     * point, or an unknown coordinateSystem. Example: {latitude: 39.9, longitude: 116.4} with no
     * system defaults to WGS84 and is converted, while the same values with "GCJ02" come back
     * unchanged.
     */
    public final LatLng parseLatLng(Map raw) {
        Object latitudeValue = raw != null ? raw.get("latitude") : null;
        Number latitude;
        if(latitudeValue instanceof Number){
            latitude = (Number)latitudeValue;
        }else{
            latitude = null;
        }
        if (latitude == null) return null;
        double lat = latitude.doubleValue();
        Object longitudeValue = raw != null ? raw.get("longitude") : null;
        Number longitude;
        if(longitudeValue instanceof Number){
            longitude = (Number)longitudeValue;
        }else{
            longitude = null;
        }
        if (longitude == null) return null;
        double lng = longitude.doubleValue();
        // Rejects non-finite values and points outside the map's latitude/longitude range.
        if (!(Math.abs(lat) <= Double.MAX_VALUE
                && Math.abs(lng) <= Double.MAX_VALUE
                && -85.0 <= lat
                && lat <= 85.0
                && -180.0 <= lng
                && lng <= 180.0)) return null;
        LatLng point = new LatLng(lat, lng);
        Object systemValue = raw.get("coordinateSystem");
        // A missing system defaults to WGS84; values that equal neither string fall through to
        // null.
        Object coordinateSystem = systemValue != null ? systemValue : "WGS84";
        if (coordinateSystem.equals("GCJ02")) return point;
        // WGS84 input is converted to the GCJ02 coordinates AMap displays.
        if (coordinateSystem.equals("WGS84"))
            return new CoordinateConverter(plugin.context)
                    .from(CoordinateConverter.CoordType.GPS)
                    .coord(point)
                    .convert();
        // Any other system value, for example "BD09", yields null and the point is dropped by
        // callers.
        return null;
    }

    @Override
    public View getView() {
        return container;
    }

    public final void dispose() {
        if (disposed) return;
        disposed = true;
        // Detaching the handler first stops channel calls from reaching a view that is being
        // destroyed.
        channel.setMethodCallHandler(null);
        // onPause then onDestroy reverses the onCreate and onResume done in the constructor.
        if (mapView != null) mapView.onPause();
        if (mapView != null) mapView.onDestroy();
        mapView = null;
        container.removeAllViews();
        // Removes this instance from the plugin's collection of views.
        plugin.views.remove(this);
    }

    /**
     * Rebuilds every overlay from scratch, because map.clear() removes earlier markers, circles
     * and polylines, so each call must carry the full state. Entries under "mine" or "partner"
     * that are not maps count as absent.
     */
    public final void updateOverlays(Map configuration) {
        if (mapView == null) return;
        AMap map = mapView.getMap();
        if (map == null) return;
        map.clear();
        Object mineRaw = configuration.get("mine");
        Object partnerRaw = configuration.get("partner");
        Map mine;
        if(mineRaw instanceof Map){
            mine = (Map)mineRaw;
        }else{
            mine = null;
        }
        Map partner;
        if(partnerRaw instanceof Map){
            partner = (Map)partnerRaw;
        }else{
            partner = null;
        }
        LatLng minePosition = parseLatLng(mine);
        LatLng partnerPosition = parseLatLng(partner);
        // Pairs each position with its title and marker hue (210 for the own position, 330 for the
        // partner's); null positions get no marker.
        for (Triple marker :
                (List<Triple>) Lists.of(new Triple[] {
                        new Triple(minePosition, "本人位置", 210.0f),
                        new Triple(partnerPosition, "对方最近分享", 330.0f)
                })) {
            LatLng position = (LatLng) marker.getFirst();
            String title = (String) marker.getSecond();
            // The unboxing cast holds because the float literals above are autoboxed to Float.
            float hue = (Float) marker.getThird();
            if (position != null)
                map.addMarker(
                        new MarkerOptions()
                                .position(position)
                                .title(title)
                                .icon(BitmapDescriptorFactory.defaultMarker(hue))
                );
        }
        if (minePosition != null) {
            CircleOptions options = new CircleOptions().center(minePosition);
            Object accuracyValue = mine != null ? mine.get("accuracyMeters") : null;
            Number accuracy = accuracyValue instanceof Number ? (Number) accuracyValue : null;
            // Accuracy radius in meters, kept within [1, 100000]; 1 when missing.
            double radius = 1.0;
            if (accuracy != null) {
                double value = accuracy.doubleValue();
                // Examples: 35 stays 35, 250000 is capped to 100000, and 0.5 leaves the default of
                // 1.
                if (!(value < 1.0)) {
                    radius = value > 100000.0 ? 100000.0 : value;
                }
            }
            // Fill and stroke share one colour with different alpha, giving a faint fill and a
            // stronger outline.
            map.addCircle(
                    options
                            .radius(radius)
                            .fillColor(0x22357484)
                            .strokeColor(0x88357484)
                            .strokeWidth(1.0f)
            );
        }
        Object segmentsRaw = configuration.get("segments");
        List segments = segmentsRaw instanceof List ? (List) segmentsRaw : null;
        // Each segment is a list of point maps drawn as its own polyline. Invalid points are
        // dropped one by one, and a segment left with fewer than two points is skipped, since a
        // line needs two ends.
        if (segments != null)
            for (Object segmentValue : segments) {
                List segment = segmentValue instanceof List ? (List) segmentValue : null;
                List points;
                if (segment != null) {
                    ArrayList<LatLng> collected = new ArrayList<>();
                    for (Object it : segment) {
                        LatLng point = parseLatLng(it instanceof Map ? (Map) it : null);
                        if (point != null) {
                            collected.add(point);
                        }
                    }
                    points = collected;
                } else {
                    // A segment entry that is not a list becomes empty and draws nothing.
                    points = Collections.emptyList();
                }
                if (points.size() > 1) {
                    map.addPolyline(
                            new PolylineOptions()
                                    .addAll(points)
                                    .color(Color.rgb(0x32, 0x55, 0x46))
                                    .width(7.0f)
                    );
                }
            }
        // The focus prefers the own position over the partner's at zoom 14; setting cameraCentered
        // makes this a one-time move across calls.
        if (!cameraCentered && (minePosition != null || partnerPosition != null)) {
            LatLng focus = minePosition != null ? minePosition : partnerPosition;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(focus, 14.0f));
            cameraCentered = true;
        }
    }
}
