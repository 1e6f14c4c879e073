package unnamed;

import android.content.Intent;

import com.xiangban.xiangban.UsageSharingService;

/** Work handed to an executor; kind 12 starts the usage-sharing service, which syncs. */
public final class DeferredAction implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        UsageChannelHandler handler = (UsageChannelHandler) target;
        handler.activity.startForegroundService(new Intent(handler.activity, UsageSharingService.class));
    }
}
