// Stand-in for the Play Billing library's extended client (the one Play builds for billing
// testing); it answers as BillingClient does.
package unnamed;

import android.content.Context;

public final class ExtendedBillingClient extends BillingClient {

    public ExtendedBillingClient(Context context, BillingClientBuilder builder) {
        super(context, builder);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pending, Context context, BillingClientBuilder builder) {
        super(pending, context, builder);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pending, Context context, ConsumerAdapter2 purchasesListener,
            BillingClientBuilder builder) {
        super(pending, context, purchasesListener, builder);
    }

    public ExtendedBillingClient(PendingPurchasesConfig pending, Context context, ConsumerAdapter2 purchasesListener,
            CallbackAdapter choiceListener, BillingClientBuilder builder) {
        super(pending, context, purchasesListener, choiceListener, builder);
    }
}
