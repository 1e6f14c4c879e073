package unnamed;

import android.app.Instrumentation;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Activity results by request code: each goes to the callback registered for its code, else waits in pending. */
public final class ResultSenderImpl implements ResultHandler {

    public final Map callbacks = new HashMap();
    public final Map pending = new HashMap();

    /** Hands on an activity result (result code and data). */
    public void send(int requestCode, int resultCode, Intent data) {
        handle(requestCode, new Instrumentation.ActivityResult(resultCode, data));
    }

    @Override
    public void handle(int requestCode, Object result) {
        ResultHandler callback = (ResultHandler) this.callbacks.get(requestCode);
        if (callback == null) {
            this.pending.put(requestCode, result);
        } else {
            callback.handle(requestCode, result);
        }
    }
}
