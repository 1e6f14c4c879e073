package unnamed;

/** Completes source once the task it waits for is complete. */
public final class TaskCompletion {

    public final PendingTask source;

    public TaskCompletion(PendingTask source) {
        this.source = source;
    }
}
