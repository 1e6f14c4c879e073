// Stand-in for the Play Billing library's QueryProductDetailsResult: the details found and the
// products the store does not know.
package unnamed;

import java.util.List;

public final class QueryResultHolder {

    public final int kind;
    public final List productDetails;
    public final List unfetched;

    public QueryResultHolder(int kind, List productDetails, List unfetched) {
        this.kind = kind;
        this.productDetails = productDetails;
        this.unfetched = unfetched;
    }
}
