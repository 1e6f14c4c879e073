/*
 * Pairs a session with two SafeQueue instances: requests go through a BoundedBuffer, while results
 * go through a CanceledCheck built on this pair.
 */
package unnamed;

public final class ChannelPair {

    public final Session session;
    public final SafeQueue requestQueue;
    public final SafeQueue resultQueue;

    public ChannelPair(Session session) {
        super();
        this.session = session;
        this.requestQueue = new SafeQueue(new BoundedBuffer(3));
        this.resultQueue = new SafeQueue(new CanceledCheck(this, 0));
    }
}
