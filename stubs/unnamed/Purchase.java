// Stand-in for the Play Billing library's Purchase: a product the user owns.
package unnamed;

public final class Purchase {

    public final String productId;
    public final String productType;
    public final String purchaseToken;
    public volatile boolean acknowledged;

    public Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }
}
