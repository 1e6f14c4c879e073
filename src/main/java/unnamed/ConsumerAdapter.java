package unnamed;

import java.util.ArrayList;

public final class ConsumerAdapter implements ResultConsumer {

  public final int kind;
  public final Object target;

  public ConsumerAdapter(Object easyCallGraphCallbackAdapter, int kind) {
    this.kind = kind;
    target = easyCallGraphCallbackAdapter;
  }

  public ConsumerAdapter(CallbackAdapter easyCallGraphCallbackAdapter, AcknowledgeParams acknowledgeParams) {
    this.kind = 1;
    target = easyCallGraphCallbackAdapter;
  }

  @Override
  public final void accept(Object result1) {
    switch (this.kind) {
      case 0:
        BillingResult billingResult = (BillingResult) result1;

        QueryResultHolder resultHolder = new QueryResultHolder(12, new ArrayList(), new ArrayList());
        ((ResponseBridge)target).onResult(billingResult, resultHolder);

        return;
      case 1:
        CallbackAdapter easyCallGraph = (CallbackAdapter) target;
        BillingResult result = (BillingResult) result1;
        ResultCallback callback = (ResultCallback) easyCallGraph.target;
        Replies.send(BillingTranslator.toPlatformResult(result), callback);
        return;
      default:
        ((CallbackAdapter)target).sendMessage((BillingResult)result1);
    }
  }

}
