package unnamed;

/** One queued callback. */
public interface CallbackEntry {

    void dispatch(CallbackDispatcher dispatcher);
}
