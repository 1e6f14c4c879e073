/*
 * Adapts a single-value callback to a target chosen by kind: kind 0 gives a ResponseBridge the
 * result with an empty query holder, kind 1 sends a translated platform result to the
 * ResultCallback behind a CallbackAdapter, and any other kind calls the adapter's sendMessage.
 */
package unnamed;

import java.util.ArrayList;

public final class ConsumerAdapter implements ResultConsumer {

  public final int kind;
  public final Object target;

  public ConsumerAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Behaves like ConsumerAdapter(callbackAdapter, 1).
   */
  public ConsumerAdapter(CallbackAdapter callbackAdapter, AcknowledgeParams acknowledgeParams) {
    this.kind = 1;
    target = callbackAdapter;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 0:
        BillingResult billingResult = (BillingResult) value;

        // Both lists start empty, so the bridge sees the billing result with no items.
        QueryResultHolder resultHolder = new QueryResultHolder(12, new ArrayList(), new ArrayList());
        ((ResponseBridge)target).onResult(billingResult, resultHolder);

        return;
      case 1:
        CallbackAdapter adapter = (CallbackAdapter) target;
        BillingResult result = (BillingResult) value;
        ResultCallback callback = (ResultCallback) adapter.target;
        Replies.send(BillingTranslator.toPlatformResult(result), callback);
        return;
      default:
        ((CallbackAdapter)target).sendMessage((BillingResult)value);
    }
  }

}
