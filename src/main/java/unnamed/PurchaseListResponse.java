/*
 * Immutable purchases reply sent to Dart: the billing result together with the purchase list.
 */
package unnamed;

import java.util.List;

/** Pigeon's purchases response. */
public final class PurchaseListResponse {

    public final PlatformResult billingResult;
    public final List purchases;

    public PurchaseListResponse(PlatformResult billingResult, List purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
