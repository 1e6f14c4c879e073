/*
 * Immutable query input; ProductConverters.toProducts turns each one into a QueryProduct of type
 * "subs" or "inapp".
 */
package unnamed;

/** Pigeon's product to query details for. */
public final class PlatformQueryProduct {

    public final String productId;
    public final ProductType productType;

    public PlatformQueryProduct(String productId, ProductType productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
