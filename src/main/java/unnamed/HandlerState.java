package unnamed;

/** The billing plugin's host API, which BillingDispatcher serves; BillingContext implements it. */
public interface HandlerState {
}
