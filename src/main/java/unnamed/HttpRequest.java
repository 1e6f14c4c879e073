package unnamed;

import java.net.URL;

/** One log upload: where it goes, the API key (or null) and the batch. */
public final class HttpRequest {

    public final URL url;
    public final String apiKey;
    public final LogBatch body;

    public HttpRequest(URL url, String apiKey, LogBatch body) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
    }
}
