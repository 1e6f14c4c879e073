package unnamed;

/** Window layout backend for a vendor API level below 1, where the component is not used. */
public final class WindowLayoutFallback {
}
