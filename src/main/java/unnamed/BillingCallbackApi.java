/*
 * Forwards purchase updates and billing-service disconnects to Dart. Each is sent as a one-element
 * list on a pigeon channel whose name ends with the method's name. A new MessageChannel is built
 * for each send, and all of them share the lazily made codec.
 */
package unnamed;

import io.flutter.embedding.BinaryMessenger;

/** The billing plugin's callbacks to Dart, each sent on its pigeon channel. */
public final class BillingCallbackApi implements PurchaseListener {

    public static final LazyValue codec = new LazyValue(3);

    public final BinaryMessenger messenger;

    public BillingCallbackApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void onPurchasesUpdated(PurchaseListResponse response) {
        send("onPurchasesUpdated", response);
    }

    @Override
    public void onBillingServiceDisconnected(long callbackHandle) {
        send("onBillingServiceDisconnected", callbackHandle);
    }

    private void send(String method, Object argument) {
        String channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi." + method;
        // The reply is passed to a ReplySink wrapped in an ActionAdapter of kind 5.
        new MessageChannel(messenger, channel, (MessageCodec) codec.value(), null)
                .send(Lists.of(argument), new ReplyHandler(new ActionAdapter(new ReplySink(0), 5), channel, 2));
    }
}
