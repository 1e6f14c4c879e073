package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class SyncExecutors {

    /** Runs usage syncs one after another. */
    public static final Executor background = Executors.newSingleThreadExecutor();
}
