/*
 * Carries the single flag for whether pending purchases are enabled.
 */
package unnamed;

/** Pigeon's pending purchases options. */
public final class BillingOptions {

    public final boolean enablePending;

    public BillingOptions(boolean enablePending) {
        this.enablePending = enablePending;
    }
}
