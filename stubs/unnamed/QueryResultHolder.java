// Stand-in for the Play Billing library's QueryProductDetailsResult: the details found. Its callers
// also hand in the products the store does not know, which nothing reads.
package unnamed;

import java.util.List;

public final class QueryResultHolder {

    public final int kind;
    public final List productDetails;

    public QueryResultHolder(int kind, List productDetails, List unfetched) {
        this.kind = kind;
        this.productDetails = productDetails;
    }
}
