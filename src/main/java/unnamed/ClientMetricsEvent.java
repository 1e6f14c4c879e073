package unnamed;

/** How many log events were dropped, and why (a reason number). */
public final class ClientMetricsEvent {

    public final long eventsDroppedCount;
    public final int reason;

    public ClientMetricsEvent(long eventsDroppedCount, int reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
