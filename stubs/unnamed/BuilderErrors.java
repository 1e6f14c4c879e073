// Stand-in for the Play Billing library's BillingClient.Builder checks: a bad setup throws.
package unnamed;

public final class BuilderErrors {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
