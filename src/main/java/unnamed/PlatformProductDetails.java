/*
 * Immutable product details sent to Dart: the product id, its INAPP or SUBS type and its title.
 */
package unnamed;

/** Pigeon's product details. */
public final class PlatformProductDetails {

    public final String productId;
    public final ProductType productType;
    public final String title;

    public PlatformProductDetails(String productId, ProductType productType, String title) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
    }
}
