// Stand-in for the Play Billing library's BillingClient.Builder: what the client is built with.
package unnamed;

import android.content.Context;

public final class BillingClientBuilder {

    public PendingPurchasesConfig pendingPurchases;
    public CallbackAdapter choiceListener;
    // Alternative billing only.
    public boolean userChoice;
    public ConsumerAdapter2 purchasesListener;

    public BillingClientBuilder(Context context) {
    }

    /** Play builds its extended client only for apps set up for billing testing; never here. */
    public boolean useExtendedClient() {
        return false;
    }
}
