// Stand-in for the Play Billing library's AcknowledgePurchaseParams.
package unnamed;

public final class AcknowledgeParams {

    public String purchaseToken;
}
