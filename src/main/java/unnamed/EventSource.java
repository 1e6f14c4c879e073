package unnamed;

/** What a listener is registered on. */
public interface EventSource {
}
