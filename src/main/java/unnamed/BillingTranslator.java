/*
 * Static conversions from billing library values to the plugin's pigeon types, applied before
 * results are sent to Dart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Converts the billing library's values to the plugin's pigeon values. */
public final class BillingTranslator {

    public static PlatformResult toPlatformResult(BillingResult result) {
        return new PlatformResult(result.responseCode, result.debugMessage);
    }

    public static List toPlatformList(List purchases) {
        // Output lists are presized to the input and keep its order.
        ArrayList list = new ArrayList(purchases.size());
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            list.add(new PlatformPurchase(purchase.productId, purchase.purchaseToken, purchase.acknowledged));
        }
        return list;
    }

    public static List toPlatformProducts(List productDetails) {
        ArrayList list = new ArrayList(productDetails.size());
        for (Object item : productDetails) {
            ProductDetails details = (ProductDetails) item;
            // Only a productType of exactly "subs" maps to SUBS. Every other value becomes INAPP.
            ProductType type = details.productType.equals("subs") ? ProductType.SUBS : ProductType.INAPP;
            list.add(new PlatformProductDetails(details.productId, type, details.title));
        }
        return list;
    }
}
