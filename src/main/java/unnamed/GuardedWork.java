package unnamed;

/** Work run as one critical section over the log store. */
public interface GuardedWork {

    Object clearLogState();
}
