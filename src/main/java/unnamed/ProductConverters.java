/*
 * Maps each PlatformQueryProduct to a QueryProduct, keeping the input's order and count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Converts the billing plugin's values to the billing library's. */
public final class ProductConverters {

    public static List toProducts(List products) {
        ArrayList list = new ArrayList(products.size());
        for (Object item : products) {
            PlatformQueryProduct product = (PlatformQueryProduct) item;
            // Only SUBS maps to "subs"; INAPP, and a null type, map to "inapp".
            list.add(new QueryProduct(product.productId, product.productType == ProductType.SUBS ? "subs" : "inapp"));
        }
        return list;
    }
}
