// Stand-in for the Play Billing library's ProductDetails: a product the store sells.
package unnamed;

public final class ProductDetails {

    public final String productId;
    public final String productType;
    public final String title;

    public ProductDetails(String productId, String productType, String title) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
    }
}
