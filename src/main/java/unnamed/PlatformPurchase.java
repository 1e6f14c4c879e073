/*
 * Immutable purchase record for Dart: the product id, the purchase token and whether the purchase
 * has been acknowledged.
 */
package unnamed;

/** Pigeon's purchase. */
public final class PlatformPurchase {

    public final String productId;
    public final String purchaseToken;
    public final boolean acknowledged;

    public PlatformPurchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }
}
