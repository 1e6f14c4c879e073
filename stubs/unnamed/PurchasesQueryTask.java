// Stand-in for the Play Billing library's purchases query: the owned purchases of one type.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PurchasesQueryTask implements Callable {

    private final BillingClient client;
    private final CallbackAdapter listener;
    private final String type;

    public PurchasesQueryTask(BillingClient client, CallbackAdapter listener, String type) {
        this.client = client;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public Object call() {
        if (!client.connected) {
            listener.sendMessageWithArgs(client.getServiceUnavailableResult(), RegularDefaults.empty);
            return null;
        }
        ArrayList owned = new ArrayList();
        for (Purchase purchase : BillingClient.storePurchases) {
            // Only the type filters the single static list that every client shares, whereas Play
            // Billing asks the store for the signed-in user's purchases.
            if (purchase.productType.equals(type)) {
                owned.add(purchase);
            }
        }
        listener.sendMessageWithArgs(new BillingResult(BillingClient.OK, ""), Defaults.copyOf(owned));
        return null;
    }
}
