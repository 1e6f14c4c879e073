package unnamed;

/** The billing plugin's callbacks to Dart; BillingCallbackApi implements them. */
public interface PurchaseListener {

    void onPurchasesUpdated(PurchaseListResponse response);

    void onBillingServiceDisconnected(long callbackHandle);
}
