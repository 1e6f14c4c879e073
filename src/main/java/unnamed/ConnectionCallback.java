package unnamed;

/** The plugin's connection listener: the setup result answers startConnection; a lost connection
 * is told to Dart with startConnection's callback handle. */
public final class ConnectionCallback {

    private final BillingContext owner;
    private final ResultCallback callback;
    private final long callbackHandle;

    public ConnectionCallback(BillingContext owner, ResultCallback callback, long callbackHandle) {
        this.owner = owner;
        this.callback = callback;
        this.callbackHandle = callbackHandle;
    }

    public void onBillingSetupFinished(BillingResult result) {
        Replies.send(BillingTranslator.toPlatformResult(result), callback);
    }

    public void onBillingServiceDisconnected() {
        owner.listener.onBillingServiceDisconnected(callbackHandle);
    }
}
