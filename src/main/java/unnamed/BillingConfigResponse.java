/*
 * Pairs a billing result with the country code that comes with it, as sent back to Dart.
 */
package unnamed;

/** Pigeon's billing config response. */
public final class BillingConfigResponse {

    public final PlatformResult billingResult;
    public final String countryCode;

    public BillingConfigResponse(PlatformResult billingResult, String countryCode) {
        this.billingResult = billingResult;
        this.countryCode = countryCode;
    }
}
