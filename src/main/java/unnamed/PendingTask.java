/*
 * A completion slot filled by setResult or setException. Every accessor is synchronized, so a
 * reader on another thread sees the latest values. isSuccessful stays false until completion and
 * is false after an exception; getResult is null until a result is set.
 */
package unnamed;

/** A task's outcome: unfinished until a result or an exception is set. */
public final class PendingTask {

    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public synchronized Object getResult() {
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }
}
