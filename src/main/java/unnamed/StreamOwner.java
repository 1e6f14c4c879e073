package unnamed;

/** An HTTP/1 exchange: the connection its body sinks write to, and its state (3: reading response headers). */
public final class StreamOwner {

    public final Context context;
    public int state;

    public StreamOwner(Sink sink) {
        this.context = new Context(sink);
    }

    public static final class Context {

        public final Sink sink;

        public Context(Sink sink) {
            this.sink = sink;
        }
    }
}
