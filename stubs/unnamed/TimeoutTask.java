// Stand-in for the Play Billing library's answer to a request that took too long: kind 8 billing
// config, 9 reporting details, 10 availability, 14 purchases query.
package unnamed;

public final class TimeoutTask implements Runnable {

    private final int kind;
    private final BillingClient client;
    private final CallbackAdapter listener;

    public TimeoutTask(int kind, BillingClient client, CallbackAdapter listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult timeout = new BillingResult(BillingClient.SERVICE_TIMEOUT, "Timeout communicating with service.");
        switch (kind) {
            case 8:
                client.logFailure(24, 13, timeout);
                listener.sendBinaryMessage(timeout);
                return;
            case 9:
                client.failReportingDetails(listener, timeout, 24, null);
                return;
            case 10:
                client.failAvailabilityCheck(listener, timeout, 24, null);
                return;
            default:
                client.logFailure(24, 9, timeout);
                listener.sendMessageWithArgs(timeout, RegularDefaults.empty);
        }
    }
}
