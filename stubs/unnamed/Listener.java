// Stand-in for the Play Billing library's QueryProductDetailsParams.Builder (kind 23); an empty
// product list leaves the products unset.
package unnamed;

import java.util.List;

public final class Listener {

    public final int kind;
    public Defaults products;

    public Listener(int kind, boolean unused) {
        this.kind = kind;
    }

    public void setProducts(List products) {
        this.products = products.isEmpty() ? null : Defaults.copyOf(products);
    }
}
