/*
 * Builds one BillingContext with a callback API to Dart, then registers one message handler per
 * pigeon method name. Each handler is a BillingDispatcher holding the shared context and that
 * method's index in METHODS. The order of the array must therefore match the dispatcher's kinds.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.BinaryMessenger;

/** The billing plugin's start: its state and a handler for each pigeon method. */
public final class BillingPlugin {

    // By BillingDispatcher kind; the last is its default kind.
    private static final String[] METHODS = {"consumeAsync", "acknowledgePurchase", "queryPurchasesAsync",
            "queryProductDetailsAsync", "launchBillingFlow", "isReady", "isAlternativeBillingOnlyAvailableAsync",
            "showAlternativeBillingOnlyInformationDialog", "createAlternativeBillingOnlyReportingDetailsAsync",
            "showInAppMessages", "startConnection", "endConnection", "getBillingConfigAsync", "isFeatureSupported"};

    public static BillingContext register(BinaryMessenger messenger, Activity activity) {
        BillingContext context = new BillingContext(activity, new BillingCallbackApi(messenger));
        // Example: index 4 registers launchBillingFlow with dispatcher kind 4. Reordering METHODS
        // would send calls to the wrong kind.
        for (int kind = 0; kind < METHODS.length; kind++) {
            BillingDispatcher dispatcher = new BillingDispatcher(context, kind);
            // The dispatcher's answer goes back through the messenger's reply callback.
            messenger.setMessageHandler("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi." + METHODS[kind],
                    (message, reply) -> dispatcher.handle(message, reply::reply));
        }
        return context;
    }
}
