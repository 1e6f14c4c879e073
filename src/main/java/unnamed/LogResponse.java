/*
 * Parses the upload server's reply into the wait, in milliseconds, before the next request.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** The upload server's answer {"nextRequestWaitMillis": n}. */
public final class LogResponse {

    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** IOException when the body is not such a JSON object. */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        // Reads to the end of the stream and appends a newline after each line. JSONObject treats
        // newlines as whitespace, so multi-line bodies still parse.
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            body.append(line).append('\n');
        }
        try {
            // getLong throws JSONException when the key is missing or cannot be read as a long.
            // For example, {} fails.
            return new LogResponse(new JSONObject(body.toString()).getLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            // Wrapped so that callers only have to handle IOException.
            throw new IOException(e);
        }
    }
}
