package unnamed;

/** What queued callback entries are dispatched to. */
public interface CallbackDispatcher {
}
