/*
 * Drives the billing plugin of a Robolectric-built activity through its Flutter messenger, acting
 * as the Dart side. Each call sends the method name under the API prefix together with an argument
 * list, then waits up to five seconds for the reply list. A reply is either a one-element result
 * list or an error list holding code, message and details. The tests share BillingClient's static
 * store lists, which the After hook empties so that seeded products and purchases do not carry
 * over. Callbacks from the plugin are caught by Dart-side handlers registered on the callback
 * channel.
 */
package unnamed;

import static org.junit.Assert.*;

import com.xiangban.xiangban.MainActivity;

import io.flutter.embedding.DartMessenger;

import java.util.*;
import java.util.concurrent.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingPluginTest {

    static final String API = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";
    /**
     * The error reply that a handler gives when no client is connected: code, message, and null
     * details.
     */
    static final List NOT_READY = Arrays.asList("UNAVAILABLE", "BillingClient is unset. Try reconnecting.", null);

    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Used both to send calls as Dart would and to receive the plugin's callbacks.
     */
    final DartMessenger m = activity.getFlutterEngine().messenger;

    @After
    public void clearStore() {
        BillingClient.storeProducts.clear();
        BillingClient.storePurchases.clear();
    }

    static Object take(BlockingQueue q) throws Exception {
        // If nothing arrives within five seconds this throws a NullPointerException with the
        // message no answer, instead of blocking forever.
        return Objects.requireNonNull(q.poll(5, TimeUnit.SECONDS), "no answer");
    }

    List call(String method, Object... args) throws Exception {
        BlockingQueue q = new LinkedBlockingQueue();
        // The reply callback puts the decoded reply list into the queue, so the test thread can
        // wait on it.
        m.dartSend(API + method, Arrays.asList(args), q::add);
        return (List) take(q);
    }

    /**
     * The first reply element is either a PlatformResult or a response whose public billingResult
     * field holds one; that field is read by reflection.
     */
    long code(String method, Object... args) throws Exception {
        Object v = call(method, args).get(0);
        if (!(v instanceof PlatformResult)) {
            v = v.getClass().getField("billingResult").get(v);
        }
        return ((PlatformResult) v).responseCode;
    }

    BlockingQueue dart(String callback) {
        BlockingQueue q = new LinkedBlockingQueue();
        // Example: InAppPurchaseApi.onPurchasesUpdated becomes
        // InAppPurchaseCallbackApi.onPurchasesUpdated. The handler queues the first argument of
        // each message and never replies.
        m.setDartHandler(API.replace("Api.", "CallbackApi.") + callback, (msg, reply) -> q.add(((List) msg).get(0)));
        return q;
    }

    long start(ChoiceMode mode) throws Exception {
        // Connects with handle 7, the given choice mode and a true options flag, and returns the
        // response code; the tests treat 0 as success.
        return code("startConnection", 7L, mode, new BillingOptions(true));
    }

    @Test
    public void notReadyBeforeStart() throws Exception {
        // every handler checks the client before reading its argument
        for (String s : ("consumeAsync acknowledgePurchase queryPurchasesAsync queryProductDetailsAsync launchBillingFlow isReady"
                + " isAlternativeBillingOnlyAvailableAsync showAlternativeBillingOnlyInformationDialog showInAppMessages"
                + " createAlternativeBillingOnlyReportingDetailsAsync getBillingConfigAsync isFeatureSupported").split(" ")) {
            // The method name is used as the assertion message, so a failure shows which handler
            // answered differently.
            assertEquals(s, NOT_READY, call(s, (Object) null));
        }
    }

    @Test
    public void connectionEndsAndStartsAnew() throws Exception {
        // The same plugin must connect, end and connect again once for every choice mode.
        for (ChoiceMode mode : ChoiceMode.values()) {
            assertEquals(0, start(mode));
            assertEquals(Arrays.asList(true), call("isReady"));
            // A void result comes back as a list holding a single null.
            assertEquals(Arrays.asList((Object) null), call("endConnection"));
            assertEquals(NOT_READY, call("isReady"));
        }
    }

    @Test
    public void unpaidStoreAnswers() throws Exception {
        // Seeded before connecting so the in-app query finds it; the subs query that follows shows
        // purchases are filtered by type.
        BillingClient.storePurchases.add(new Purchase("gold", "inapp", "tok"));
        start(ChoiceMode.ALTERNATIVE_BILLING_ONLY);
        PlatformPurchase p = (PlatformPurchase) ((PurchaseListResponse) call("queryPurchasesAsync", ProductType.INAPP).get(0)).purchases.get(0);
        assertEquals(Arrays.asList("gold", "tok"), Arrays.asList(p.productId, p.purchaseToken));
        assertEquals(0, ((PurchaseListResponse) call("queryPurchasesAsync", ProductType.SUBS).get(0)).purchases.size());
        // An unknown token gets ITEM_NOT_OWNED as a result code, not as an error reply.
        assertEquals(BillingClient.ITEM_NOT_OWNED, code("consumeAsync", "x"));
        assertEquals(BillingClient.ITEM_NOT_OWNED, code("acknowledgePurchase", "x"));
        for (String s : new String[] {"getBillingConfigAsync", "isAlternativeBillingOnlyAvailableAsync",
                "showAlternativeBillingOnlyInformationDialog", "createAlternativeBillingOnlyReportingDetailsAsync", "showInAppMessages"}) {
            // With this store each of these answers FEATURE_NOT_SUPPORTED in the
            // alternative-billing-only mode.
            assertEquals(s, BillingClient.FEATURE_NOT_SUPPORTED, code(s));
        }
        // isFeatureSupported replies with a bare boolean, not a result object.
        assertEquals(Arrays.asList(false), call("isFeatureSupported", PurchaseHistoryRequest.BILLING_CONFIG));
    }

    @Test
    public void productDetailsAndPurchaseFlow() throws Exception {
        BillingClient.storeProducts.add(new ProductDetails("gold", "inapp", "Gold"));
        // Registered before launching the flow so the purchase update that the flow triggers is
        // captured.
        BlockingQueue updates = dart("onPurchasesUpdated");
        start(ChoiceMode.PLAY_BILLING_ONLY);
        PlatformProductDetails d = (PlatformProductDetails) ((ProductDetailsResponse) call("queryProductDetailsAsync",
                Arrays.asList(new PlatformQueryProduct("gold", ProductType.INAPP))).get(0)).productDetails.get(0);
        assertEquals(Arrays.asList("gold", ProductType.INAPP, "Gold"), Arrays.asList(d.productId, d.productType, d.title));
        assertEquals(0, code("launchBillingFlow", new PurchaseRequest("gold")));
        // Launching returns 0, yet the purchase update that follows carries USER_CANCELED.
        assertEquals(BillingClient.USER_CANCELED, ((PurchaseListResponse) take(updates)).billingResult.responseCode);
    }

    @Test
    public void errorsOnAConnectedClient() throws Exception {
        BillingClient.storeProducts.add(new ProductDetails("gold", "inapp", "Gold"));
        start(ChoiceMode.PLAY_BILLING_ONLY);
        // An error reply puts its message at index 1.
        assertEquals("Product list must be set to a non empty list.", call("queryProductDetailsAsync", Arrays.asList()).get(1));
        // Launching before product details have been queried fails with NOT_FOUND.
        assertEquals("NOT_FOUND", call("launchBillingFlow", new PurchaseRequest("gold")).get(0));
        call("queryProductDetailsAsync", Arrays.asList(new PlatformQueryProduct("gold", ProductType.INAPP)));
        // After the details query, clearing the plugin's activity makes both the billing flow and
        // the dialog answer ACTIVITY_UNAVAILABLE.
        activity.billing.activity = null;
        assertEquals("ACTIVITY_UNAVAILABLE", call("launchBillingFlow", new PurchaseRequest("gold")).get(0));
        assertEquals(Arrays.asList("ACTIVITY_UNAVAILABLE", "Not attempting to show dialog", null), call("showAlternativeBillingOnlyInformationDialog"));
    }

    @Test
    public void userSelectedAlternativeBilling() throws Exception {
        BlockingQueue q = dart("userSelectedalternativeBilling");
        // Calls the listener adapter directly with JSON in single quotes; the second product has
        // no id and an unknown type.
        new CallbackAdapter(activity.billing.listener, 1).onUserSelectedAlternativeBilling(new AlternativeBillingDetails(
                "{'originalExternalTransactionId':'','externalTransactionToken':'x','products':"
                + "[{'productId':'a','productType':'subs','offerToken':'o'},{'productType':'game'}]}"));
        BillingDetails d = (BillingDetails) take(q);
        ProductInfo a = (ProductInfo) d.products.get(0);
        // The empty original transaction id reaches Dart as null, subs maps to SUBS, and the
        // unknown type game maps to INAPP.
        assertEquals(Arrays.asList(null, "x", 2, "a", "o", ProductType.SUBS, ProductType.INAPP),
                Arrays.asList(d.originalExternalTransactionId, d.externalTransactionToken, d.products.size(), a.id, a.offerToken, a.type,
                ((ProductInfo) d.products.get(1)).type));
    }
}
