/*
 * Holds the billing plugin's state shared by every method handler. keepProducts stores product
 * details by id after a query, and fetch looks them up later. A billing flow can therefore be
 * launched only for a product already queried. fetch checks the client, then the product, then the
 * activity, and throws a BillingError whose code Dart receives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The billing plugin's state: the client (made by startConnection, dropped by endConnection), the
 * activity purchase flows start from, and the product details kept from queries.
 */
public final class BillingContext implements HandlerState {

    public BillingClient client;
    public Activity activity;
    public final Context context;
    public final PurchaseListener listener;
    /**
     * Keyed by product id. Details for an id already present replace the earlier ones.
     */
    private final Map<String, ProductDetails> products = new ConcurrentHashMap<>();

    public BillingContext(Activity activity, PurchaseListener listener) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Thrown by both fetch and fetchHistory whenever client is null.
     */
    public static BillingError clientNotReady() {
        return new BillingError("UNAVAILABLE", "BillingClient is unset. Try reconnecting.", null);
    }

    void keepProducts(List productDetails) {
        for (Object item : productDetails) {
            ProductDetails details = (ProductDetails) item;
            products.put(details.productId, details);
        }
    }

    /** launchBillingFlow: for a product queried before, with an activity. */
    public PlatformResult fetch(PurchaseRequest request) {
        if (client == null) {
            throw clientNotReady();
        }
        ProductDetails details = products.get(request.product);
        if (details == null) {
            throw new BillingError("NOT_FOUND", "Details for product " + request.product
                    + " are not available. It might because products were not fetched prior to the call. Please fetch the products first.", null);
        }
        if (activity == null) {
            throw new BillingError("ACTIVITY_UNAVAILABLE", "Details for product " + request.product
                    + " are not available. This method must be run with the app in foreground.", null);
        }
        // The launch's BillingResult is reduced to its response code and debug message.
        return BillingTranslator.toPlatformResult(client.launchBillingFlow(activity, details));
    }

    /** isFeatureSupported. */
    public boolean fetchHistory(PurchaseHistoryRequest feature) {
        if (client == null) {
            throw clientNotReady();
        }
        // Only the response code OK counts as supported. Any other code returns false.
        return client.isFeatureSupported(feature.name()).responseCode == BillingClient.OK;
    }
}
