/*
 * Runs one of two background jobs chosen by kind and answers through result. Kind 5 calls
 * PayTask.payV2 on the running thread, then posts to the main looper to clear PaymentHandler.busy
 * and return the payment map. Every other kind treats first as the channel call and second as the
 * usage handler. It dispatches on the method name to sync, report pending signals or report
 * status, and answers on the running thread.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.alipay.sdk.app.PayTask;
import com.xiangban.xiangban.UsageSharingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Kind 5 runs an Alipay order; kind 6 answers a usage-channel call from its executor. */
public final class TaskRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final CallResult result;
    public final int kind;

    public TaskRunnable(Object first, Object second, CallResult result, int kind) {
        this.first = first;
        this.second = second;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            PaymentHandler handler = (PaymentHandler) first;
            Map<String, String> payment = new PayTask(handler.activity).payV2((String) second, true);
            // busy is cleared and the result sent in one main-thread step, with busy cleared
            // first, so a new order can be accepted once Dart has this one's answer.
            new Handler(Looper.getMainLooper()).post(() -> {
                handler.busy = false;
                result.success(payment);
            });
            return;
        }
        ChannelCall call = (ChannelCall) first;
        Context context = ((UsageChannelHandler) second).activity;
        switch (call.method) {
            case "syncNow":
                result.success(UsageSharingService.sync(context));
                return;
            case "report":
                List<Map> signals = new ArrayList<>();
                // Each pending signal becomes a map with the keys kind, at (its timestamp) and
                // pkg.
                for (UsageSignal signal : UsageSharingService.takePending()) {
                    signals.add(MapFactory.mapOf(new ValuePair[] {
                            new ValuePair("kind", signal.kind),
                            new ValuePair("at", signal.timestamp),
                            new ValuePair("pkg", signal.packageName)}));
                }
                result.success(signals);
                return;
            case "status":
                AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                // checkOpNoThrow returns the mode instead of throwing. Only MODE_ALLOWED counts,
                // so MODE_DEFAULT or an ignored op reports false.
                boolean usageAccess = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                result.success(MapFactory.mapOf(new ValuePair[] {
                        new ValuePair("active", UsageSharingService.active),
                        new ValuePair("usageAccess", usageAccess),
                        new ValuePair("notifications", NotificationSetup.isEnabled(context)),
                        new ValuePair("pending", UsageSharingService.pendingCount())}));
                return;
            default:
                // An unknown method name gets notImplemented.
                result.notImplemented();
        }
    }
}
