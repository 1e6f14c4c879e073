// Stand-in for the Play Billing library's QueryProductDetailsParams.
package unnamed;

public final class PushDispatcher {

    public Defaults products;
}
