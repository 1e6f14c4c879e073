// Stand-in for the Play Billing library's BillingResult: a response code and a debug message.
package unnamed;

public final class BillingResult {

    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
