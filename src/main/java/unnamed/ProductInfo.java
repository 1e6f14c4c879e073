/*
 * Immutable user-choice product: its id, its offer token and its INAPP or SUBS type.
 */
package unnamed;

/** Pigeon's user choice product. */
public final class ProductInfo {

    public final String id;
    public final String offerToken;
    public final ProductType type;

    public ProductInfo(String id, String offerToken, ProductType type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }
}
