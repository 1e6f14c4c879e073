package unnamed;

import java.util.List;

/** Pigeon's user choice details: what Dart gets when the user picks alternative billing. */
public final class BillingDetails {

    public final String originalExternalTransactionId;
    public final String externalTransactionToken;
    public final List products;

    public BillingDetails(String originalExternalTransactionId, String externalTransactionToken, List products) {
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.externalTransactionToken = externalTransactionToken;
        this.products = products;
    }
}
