// Stand-in for the Play Billing library's ConsumeParams.
package unnamed;

public final class ConsumeParams {

    public String purchaseToken;
}
