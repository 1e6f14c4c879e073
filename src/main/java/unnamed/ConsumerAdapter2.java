package unnamed;

import java.util.List;

/**
 * Shared consumer; {@code kind} says what {@code target} holds.
 * Kind 6: the class loader the window extensions are loaded through.
 * Kind 24: the billing client's purchases listener; target is the PurchaseListener.
 */
public final class ConsumerAdapter2 {
    public final int kind;
    public final Object target;

    public ConsumerAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 24: tells Dart of a purchases update. */
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        ((PurchaseListener) target).onPurchasesUpdated(new PurchaseListResponse(
                BillingTranslator.toPlatformResult(result), BillingTranslator.toPlatformList(purchases)));
    }
}
