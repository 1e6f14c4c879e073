// Stand-in for the Play Billing library's UserChoiceDetails: the store's JSON about a user who
// picked alternative billing, with the products in its "products" array.
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AlternativeBillingDetails {

    public final JSONObject json;
    public final ArrayList products = new ArrayList();

    public AlternativeBillingDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
        JSONArray array = this.json.optJSONArray("products");
        for (int i = 0; array != null && i < array.length(); i++) {
            products.add(new ProductEntry(array.getJSONObject(i)));
        }
    }
}
