// Stand-in for the Play Billing library's QueryProductDetailsParams.Product.
package unnamed;

public final class QueryProduct {

    public final String productId;
    public final String productType;

    public QueryProduct(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
