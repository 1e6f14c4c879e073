package unnamed;

/** HTTP/2 error codes. */
public enum qm {
    PROTOCOL_ERROR(1);

    public final int httpCode;

    qm(int httpCode) {
        this.httpCode = httpCode;
    }
}
