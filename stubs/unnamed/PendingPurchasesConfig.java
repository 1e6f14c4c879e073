// Stand-in for the Play Billing library's PendingPurchasesParams (one-time products always on).
package unnamed;

public final class PendingPurchasesConfig {

    public final boolean prepaidPlans;

    public PendingPurchasesConfig(boolean prepaidPlans) {
        this.prepaidPlans = prepaidPlans;
    }
}
