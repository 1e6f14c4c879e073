package unnamed;

/** Pigeon's billing client feature, asked about by isFeatureSupported. */
public enum PurchaseHistoryRequest {
    ALTERNATIVE_BILLING_ONLY,
    BILLING_CONFIG,
    EXTERNAL_OFFER,
    IN_APP_MESSAGING,
    PRICE_CHANGE_CONFIRMATION,
    PRODUCT_DETAILS,
    SUBSCRIPTIONS,
    SUBSCRIPTIONS_UPDATE
}
