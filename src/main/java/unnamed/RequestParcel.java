/*
 * Immutable holder for the update request's fields. They are declared in the order
 * ParcelWriter.write serializes them: type, the wrapped Parcelable, the listener and callback
 * Binders, the PendingIntent, the result Binder and the tag.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

/** The older update request (code 59): the operation, its receiver and the Binder for the result. */
public final class RequestParcel {

    public final int type;
    /**
     * Written with writeParcelable, so the class name travels with it.
     */
    public final Parcelable request;
    public final IBinder listener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final IBinder resultCallback;
    public final String tag;

    public RequestParcel(int type, Parcelable request, IBinder listener, IBinder callback,
            PendingIntent pendingIntent, IBinder resultCallback, String tag) {
        this.type = type;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.tag = tag;
    }
}
