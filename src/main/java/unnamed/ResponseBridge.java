package unnamed;

/** The plugin's product details listener (kind 3): keeps the details for launchBillingFlow and
 * answers the query. */
public final class ResponseBridge {

    public final int kind;
    private final BillingContext owner;
    private final ResultCallback callback;

    public ResponseBridge(int kind, BillingContext owner, ResultCallback callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    public void onResult(BillingResult result, QueryResultHolder holder) {
        owner.keepProducts(holder.productDetails);
        Replies.send(new ProductDetailsResponse(BillingTranslator.toPlatformResult(result),
                BillingTranslator.toPlatformProducts(holder.productDetails)), callback);
    }
}
