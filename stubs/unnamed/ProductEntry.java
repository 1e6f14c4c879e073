// Stand-in for the Play Billing library's UserChoiceDetails.Product (an empty offer token is null).
package unnamed;

import org.json.JSONObject;

public final class ProductEntry {

    public final String productId;
    public final String offerToken;
    public final String productType;

    public ProductEntry(JSONObject json) {
        productId = json.optString("productId");
        String token = json.optString("offerToken");
        offerToken = token.isEmpty() ? null : token;
        productType = json.optString("productType");
    }
}
