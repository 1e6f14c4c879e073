/*
 * Immutable reply to a product details query; ResponseBridge fills it with the translated billing
 * result and details list.
 */
package unnamed;

import java.util.List;

/** Pigeon's product details response. */
public final class ProductDetailsResponse {

    public final PlatformResult billingResult;
    public final List productDetails;

    public ProductDetailsResponse(PlatformResult billingResult, List productDetails) {
        this.billingResult = billingResult;
        this.productDetails = productDetails;
    }
}
