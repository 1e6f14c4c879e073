/*
 * A Binder that the service calls with a status int. Status 0 completes the handler with the
 * stored value; any other status completes it with an IllegalStateException naming that status.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The Binder the location service answers a tagged request on: status 0 completes with value. */
public class StatusCallback extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    private final String descriptor;
    private final Object value;
    private final CompletionHandler handler;

    public StatusCallback(Object value, CompletionHandler handler) {
        this(DESCRIPTOR, value, handler);
    }

    StatusCallback(String descriptor, Object value, CompletionHandler handler) {
        super(descriptor);
        this.descriptor = descriptor;
        this.value = value;
        this.handler = handler;
    }

    /**
     * Every transaction code is handled alike and reported as handled; nothing is written to
     * reply.
     */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Throws SecurityException when the caller's interface token differs from descriptor.
        data.enforceInterface(this.descriptor);
        int status = data.readInt();
        this.handler.complete(status == 0 ? this.value : new IllegalStateException("status " + status));
        return true;
    }
}
