package unnamed;

/** Receives bytes from a Buffer. */
public interface Sink {

    void write(long byteCount, Buffer source);

    void flush();

    void close();

    Timeout timeout();
}
