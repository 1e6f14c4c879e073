package unnamed;

/** The billing client's listener for a user who picked alternative billing. */
public interface AlternativeBillingListener {

    void onUserSelectedAlternativeBilling(AlternativeBillingDetails details);
}
