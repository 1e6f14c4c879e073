// Stand-in for the Play Billing library's client together with the Google Play store behind it.
// The store answers unpaid: connection OK, nothing owned, no product details it does not know,
// consume/acknowledge ITEM_NOT_OWNED, every feature unsupported, and a purchase flow ends with the
// user cancelling. Only test code fills the store's lists. Every answer goes to the listener the
// plugin gave, on the client's executor thread.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_TIMEOUT = -3;

    // The store: what it sells and what the user owns. Empty; only test code adds to them.
    static final List<ProductDetails> storeProducts = new CopyOnWriteArrayList<>();
    static final List<Purchase> storePurchases = new CopyOnWriteArrayList<>();

    private final ConsumerAdapter2 purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "billing");
        thread.setDaemon(true);
        return thread;
    });
    volatile boolean connected;

    public BillingClient(Context context, BillingClientBuilder builder) {
        this(null, context, null, null, builder);
    }

    public BillingClient(PendingPurchasesConfig pending, Context context, BillingClientBuilder builder) {
        this(pending, context, null, null, builder);
    }

    public BillingClient(PendingPurchasesConfig pending, Context context, ConsumerAdapter2 purchasesListener,
            BillingClientBuilder builder) {
        this(pending, context, purchasesListener, null, builder);
    }

    // The store's user never picks alternative billing, so the choice listener is never called.
    public BillingClient(PendingPurchasesConfig pending, Context context, ConsumerAdapter2 purchasesListener,
            CallbackAdapter choiceListener, BillingClientBuilder builder) {
        // Context, pending-purchases config, choice listener and builder are all ignored, unlike
        // Play Billing, which keeps the context to bind to the Play Store's billing service.
        this.purchasesListener = purchasesListener;
    }

    /** Runs the task on the executor; the timeout task, posted on the handler, cancels it if late. */
    public static Future executeWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler,
            ExecutorService executor) {
        try {
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (RuntimeException e) {
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Whether the client is ready. */
    public boolean getPurchases() {
        return connected;
    }

    public void startConnection(ConnectionCallback callback) {
        executor.execute(() -> {
            connected = true;
            callback.onBillingSetupFinished(new BillingResult(OK, ""));
        });
    }

    public void endConnection() {
        connected = false;
        // Shutting down the executor makes every later async call here throw
        // RejectedExecutionException, whereas Play Billing answers such calls through their
        // listener with SERVICE_DISCONNECTED.
        executor.shutdown();
    }

    public BillingResult getServiceUnavailableResult() {
        return connected ? new BillingResult(ERROR, "An internal error occurred.") : disconnected();
    }

    public void logFailure(int reason, int operation, BillingResult result) {
        Log.w("BillingClient", "Operation " + operation + " failed (" + reason + "): " + result.responseCode
                + " " + result.debugMessage);
    }

    public void failAvailabilityCheck(CallbackAdapter listener, BillingResult result, int reason, Exception e) {
        logFailure(reason, 14, result);
        listener.sendMessage(result);
    }

    public void failReportingDetails(CallbackAdapter listener, BillingResult result, int reason, Exception e) {
        logFailure(reason, 15, result);
        listener.sendTextMessage(result);
    }

    public void consumeAsync(ConsumeParams params, CallbackAdapter listener) {
        executor.execute(() -> new ConsumerAdapter(listener, 2).accept(settle(params.purchaseToken, true)));
    }

    public void acknowledgePurchase(CallbackAdapter listener, AcknowledgeParams params) {
        executor.execute(() -> new ConsumerAdapter(listener, params).accept(settle(params.purchaseToken, false)));
    }

    public void queryProductDetailsAsync(PushDispatcher params, ResponseBridge listener) {
        executor.execute(() -> {
            if (!connected) {
                new ConsumerAdapter(listener, 0).accept(disconnected());
                return;
            }
            ArrayList found = new ArrayList();
            for (Object item : params.products) {
                QueryProduct product = (QueryProduct) item;
                ProductDetails known = null;
                for (ProductDetails details : storeProducts) {
                    if (details.productId.equals(product.productId) && details.productType.equals(product.productType)) {
                        known = details;
                    }
                }
                if (known != null) {
                    found.add(known);
                }
            }
            listener.onResult(new BillingResult(OK, ""), new QueryResultHolder(12, found, new ArrayList()));
        });
    }

    public void showAlternativeBillingOnlyInformationDialog(Activity activity, CallbackAdapter listener) {
        executor.execute(() -> new ConsumerAdapter(listener, 2).accept(featureResult()));
    }

    public void showUserChoiceDialog(Activity activity, ChoiceRequest params, CallbackAdapter listener) {
        executor.execute(() -> new ConsumerAdapter(listener, 2).accept(featureResult()));
    }

    /**
     * The feature string is ignored, while in Play Billing the answer depends on the feature and
     * the Play Store's version.
     */
    public BillingResult isFeatureSupported(String feature) {
        return featureResult();
    }

    /** Opens the purchase flow; the store's user does not pay, so the flow ends cancelled. */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        if (!connected) {
            return disconnected();
        }
        // No purchase screen opens and the activity and details go unused, unlike Play Billing,
        // which starts its own activity for the flow.
        executor.execute(() -> purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "User canceled."),
                RegularDefaults.empty));
        return new BillingResult(OK, "");
    }

    BillingResult featureResult() {
        return connected ? new BillingResult(FEATURE_NOT_SUPPORTED, "Feature is not supported.") : disconnected();
    }

    // Consumes (or acknowledges) an owned purchase.
    private BillingResult settle(String token, boolean consume) {
        if (!connected) {
            return disconnected();
        }
        for (Purchase purchase : storePurchases) {
            if (purchase.purchaseToken.equals(token)) {
                if (consume) {
                    storePurchases.remove(purchase);
                } else {
                    purchase.acknowledged = true;
                }
                return new BillingResult(OK, "");
            }
        }
        return new BillingResult(ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    private static BillingResult disconnected() {
        return new BillingResult(SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }
}
