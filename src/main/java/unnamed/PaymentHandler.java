package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Channel xiangban/payment: WeChat Pay and Alipay orders, one at a time. */
public final class PaymentHandler {

    public final Activity activity;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile boolean busy;

    public PaymentHandler(Activity activity) {
        this.activity = activity;
    }
}
