package unnamed;

/** Pigeon's billing flow parameters: the product to buy. */
public final class PurchaseRequest {

    public final String product;

    public PurchaseRequest(String product) {
        this.product = product;
    }
}
