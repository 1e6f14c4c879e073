// Stand-in for the Flutter engine's activity base (the host program, not rebuilt here): it
// creates the engine and lets the app configure it.
package io.flutter.embedding;

import android.app.Activity;
import android.os.Bundle;

public class FlutterActivity extends Activity {

    private FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return engine;
    }
}
