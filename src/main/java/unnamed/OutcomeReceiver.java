package unnamed;

/** Receives a task's outcome: a value, or a Failure. */
public interface OutcomeReceiver {

    void deliver(Outcome outcome);
}
