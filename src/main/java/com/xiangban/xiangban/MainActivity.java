/*
 * Sets up the Flutter engine for the app's single activity. It registers a map view factory,
 * method channels named payment, usage and location, and the billing plugin's pigeon handlers. The
 * usage handler, location host and billing context are kept in fields so that later lifecycle
 * callbacks can reach them. onStart and onStop switch the location host's active flag. A
 * permission result for request code 5303 answers the usage handler's waiting call.
 */
package com.xiangban.xiangban;

import android.content.pm.PackageManager;

import io.flutter.embedding.BinaryMessenger;
import io.flutter.embedding.FlutterActivity;
import io.flutter.embedding.FlutterEngine;

import unnamed.AmapPlugin;
import unnamed.BillingContext;
import unnamed.BillingPlugin;
import unnamed.CallResult;
import unnamed.CallbackAdapter;
import unnamed.LocationHost;
import unnamed.MethodChannel;
import unnamed.PaymentHandler;
import unnamed.UsageChannelHandler;

/** The app's one screen: the Flutter engine, with the app's channels registered on it. */
public class MainActivity extends FlutterActivity {

    /**
     * Assigned in configureFlutterEngine and read by onRequestPermissionsResult through its
     * pendingResult.
     */
    public UsageChannelHandler usageHandler;
    public LocationHost locationHost;
    public BillingContext billing;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        BinaryMessenger messenger = flutterEngine.getBinaryMessenger();
        AmapPlugin amap = new AmapPlugin(getApplicationContext(), messenger);
        flutterEngine.getPlatformViewRegistry().registerViewFactory("xiangban/amap/map", amap);
        new MethodChannel(messenger, "xiangban/payment", 1).setMethodCallHandler(new CallbackAdapter(new PaymentHandler(this), 22));
        usageHandler = new UsageChannelHandler(this);
        new MethodChannel(messenger, "xiangban/usage", 1).setMethodCallHandler(new CallbackAdapter(usageHandler, 2));
        locationHost = new LocationHost(this);
        new MethodChannel(messenger, "xiangban/location", 1).setMethodCallHandler(locationHost);
        billing = BillingPlugin.register(messenger, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the locationHost set in configureFlutterEngine, so active is true only between
        // onStart and onStop.
        locationHost.active = true;
    }

    @Override
    protected void onStop() {
        locationHost.active = false;
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, or a result with no call waiting, are ignored.
        if (requestCode == 5303 && usageHandler.pendingResult != null) {
            CallResult result = usageHandler.pendingResult;
            // pendingResult is cleared before the answer is sent, so the waiting call is answered
            // once. An empty grant array answers false.
            usageHandler.pendingResult = null;
            result.success(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
