package unnamed;

import java.net.URL;

/** An upload's answer: the HTTP status, the redirect target (or null) and how long to wait. */
public final class BackendResponse {

    public final int status;
    public final URL redirect;
    public final long waitMillis;

    public BackendResponse(int status, URL redirect, long waitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.waitMillis = waitMillis;
    }
}
