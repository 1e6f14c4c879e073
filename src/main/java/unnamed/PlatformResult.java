/*
 * Immutable billing result for Dart: the response code as a long, plus a debug message.
 */
package unnamed;

/** Pigeon's billing result. */
public final class PlatformResult {

    public final long responseCode;
    public final String debugMessage;

    public PlatformResult(long responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
