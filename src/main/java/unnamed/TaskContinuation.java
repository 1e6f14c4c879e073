package unnamed;

/** Turns a completed task into the next result (a value or another task). */
public interface TaskContinuation {

    Object recoverFid(PendingTask task);
}
