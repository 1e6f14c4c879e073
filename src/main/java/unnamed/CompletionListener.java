package unnamed;

/** Called once a task is complete, whether it succeeded or not. */
public interface CompletionListener {

    void onTaskComplete(PendingTask task);
}
