package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;

/** The tagged request (code 89): the operation and the receiver it is about. */
public final class CallbackRequest {

    public final int type;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String tag;

    public CallbackRequest(int type, IBinder listener, IBinder callback, PendingIntent pendingIntent, String tag) {
        this.type = type;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
