/*
 * Pairs each HTTP/2 error constant with its numeric wire code.
 */
package unnamed;

/** HTTP/2 error codes. */
public enum ErrorCode {
    /**
     * 1 is the value HTTP/2 assigns to PROTOCOL_ERROR.
     */
    PROTOCOL_ERROR(1);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
