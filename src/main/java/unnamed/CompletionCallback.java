package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** The Binder the location service answers an older request on: status 0 completes with true. */
public final class CompletionCallback extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IFusedLocationProviderCallback";

    private final CompletionHandler handler;

    public CompletionCallback(CompletionHandler handler) {
        super(DESCRIPTOR);
        this.handler = handler;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        this.handler.complete(status == 0 ? Boolean.TRUE : new IllegalStateException("status " + status));
        return true;
    }
}
