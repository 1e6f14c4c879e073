/*
 * Wraps a Throwable as a failure value, with two shared prebuilt failures for errors while
 * finishing a future.
 */
package unnamed;

public final class FailureHolder {

  public static final FailureHolder FINISH_FAILURE = new FailureHolder(new FailureException("Failure occurred while trying to finish a future.", 0));
  public static final FailureHolder NULL_EXCEPTION_FAILURE = new FailureHolder(new FailureException("Failure.exception is unexpectedly null.", 1));
  public final Throwable cause;

  public FailureHolder(Throwable cause) {
    // getClass() throws NullPointerException on a null cause, so no holder stores null.
    cause.getClass();
    this.cause = cause;
  }

}
