// Stand-in for the Play Billing library's background requests to the store: kind 1 billing config,
// 2 alternative-billing reporting details, 3 alternative-billing availability (all unsupported).
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceTask implements Callable {

    private final BillingClient client;
    private final CallbackAdapter listener;
    private final int kind;

    public ServiceTask(BillingClient client, CallbackAdapter listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BillingResult result = client.featureResult();
        if (kind == 1) {
            listener.sendBinaryMessage(result);
        } else if (kind == 2) {
            listener.sendTextMessage(result);
        } else {
            listener.sendMessage(result);
        }
        return null;
    }
}
