package unnamed;

/** Schedules log uploads over its store. */
public final class UploadScheduler {

    public final LogEventDatabase store;

    public UploadScheduler(LogEventDatabase store) {
        this.store = store;
    }
}
