/*
 * Immutable reporting details reply: the billing result plus the external transaction token.
 */
package unnamed;

/** Pigeon's alternative-billing-only reporting details response. */
public final class ReportingDetailsResponse {

    public final PlatformResult billingResult;
    public final String externalTransactionToken;

    public ReportingDetailsResponse(PlatformResult billingResult, String externalTransactionToken) {
        this.billingResult = billingResult;
        this.externalTransactionToken = externalTransactionToken;
    }
}
