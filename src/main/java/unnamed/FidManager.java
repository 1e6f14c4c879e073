package unnamed;

import java.util.function.Supplier;

/** Requests a token for the installation id kept in store; retry sends the request again. */
public final class FidManager {

    public final FidStore store;
    private final Supplier request;

    public FidManager(FidStore store, Supplier request) {
        this.store = store;
        this.request = request;
    }

    /** The new request's task. */
    public Object retry() {
        return this.request.get();
    }
}
