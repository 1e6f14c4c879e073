package unnamed;

import com.xiangban.xiangban.MainActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Channel xiangban/usage: usage sharing's permissions, settings and sync. */
public final class UsageChannelHandler {

    public final MainActivity activity;
    public final Executor statusExecutor = Executors.newSingleThreadExecutor();
    public final Executor workExecutor = Executors.newSingleThreadExecutor();
    /** The notifications call waiting for the permission answer (request code 5303). */
    public CallResult pendingResult;

    public UsageChannelHandler(MainActivity activity) {
        this.activity = activity;
    }
}
