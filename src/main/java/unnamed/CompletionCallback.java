package unnamed;

/** The Binder the location service answers an older request on: status 0 completes with true. */
public final class CompletionCallback extends StatusCallback {

    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IFusedLocationProviderCallback";

    public CompletionCallback(CompletionHandler handler) {
        super(DESCRIPTOR, Boolean.TRUE, handler);
    }
}
