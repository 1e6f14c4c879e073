package unnamed;

public abstract class CallableConstants {

    /** Stands in for the receiver of a reference that has none. */
    public static final Object NO_RECEIVER = new Object();
}
