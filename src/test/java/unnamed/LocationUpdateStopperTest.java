/*
 * Robolectric tests for LocationUpdateStopper: what accept reports to a CompletionHandler and
 * which removal call it sends to the remote service, how updateBounds widens a bounds array, and
 * how queued callbacks drain. The tests write the stopper's state, running and callbacks fields
 * directly, with a different kind of value in state per test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdateStopperTest {

    /**
     * One shared listener, so keys built in different helpers compare equal.
     */
    static final MethodCall LISTENER = reply -> { };

    static LocationUpdateStopper stopper(String key, boolean running) {
        LocationUpdateStopper stopper = new LocationUpdateStopper();
        stopper.state = new StateHolder(new ListenerKey(LISTENER, null, key));
        stopper.running = running;
        return stopper;
    }

    /**
     * Files a record under key "k", so only a stopper built with "k" finds it.
     */
    static ListenerRecord register(LocationService service) {
        ListenerRecord record = new ListenerRecord(LISTENER);
        service.activeListeners.put(new ListenerKey(LISTENER, null, "k"), record);
        return record;
    }

    @Test
    public void acceptWithoutRemoteCall() {
        RemoteLocationService remote = new RemoteLocationService();
        LocationService service = new LocationService(remote, null);
        ListenerRecord record = register(service);
        List<Object> out = new ArrayList<>();
        LocationUpdateStopper other = stopper("other", true);
        other.accept(service, (CompletionHandler) out::add);
        other.accept(service, (CompletionHandler) out::add);
        stopper("k", false).accept(service, (CompletionHandler) out::add);
        // no record, no key left, never started
        assertEquals(Arrays.asList(false, false, true), out);
        // Even the never-started stopper must clear the record's callback and remove its key, yet
        // send nothing remote, so the code stays 0.
        assertNull(record.wrapper.getSlot().callback);
        assertTrue(service.activeListeners.isEmpty());
        assertEquals(0, remote.code);
        // Key equality includes the listener, so another lambda with the same key string gives a
        // different key.
        assertNotEquals(new ListenerKey(LISTENER, null, "k"), new ListenerKey(r -> { }, null, "k"));
    }

    @Test
    public void acceptSendsTaggedOrOlderRemovalByFeatureVersion() {
        // Feature version 1 must give code 89 with a tag of "ILocationCallback@" plus the record's
        // identity hash; version 0 gives code 59 and no tag. The "other" feature, listed first
        // with version 5, must not count.
        for (long version : new long[] {1, 0}) {
            RemoteLocationService remote = new RemoteLocationService();
            LocationService service = new LocationService(remote, new Feature[] {
                new Feature("other", 5), new Feature("location_updates_with_callback", version)});
            ListenerRecord record = register(service);
            List<Object> out = new ArrayList<>();
            stopper("k", true).accept(service, (CompletionHandler) out::add);
            assertEquals(Arrays.asList(true), out);
            assertNull(record.wrapper.getSlot().callback);
            assertSame(record, remote.removed);
            assertEquals(version == 1 ? 89 : 59, remote.code);
            assertEquals(version == 1 ? "ILocationCallback@" + System.identityHashCode(record) : null, remote.tag);
        }
    }

    @Test
    public void updateBoundsProjectsAndWidens() {
        LocationUpdateStopper stopper = new LocationUpdateStopper();
        double[] matrix = new double[16];
        matrix[0] = matrix[5] = matrix[12] = 1;
        matrix[15] = 2;
        double[] bounds = {0, 0, 0, 0};
        stopper.state = matrix;
        stopper.callbacks = bounds;
        // The expected values fit a column-major matrix with x translation 1 and w 2: (3,-4)
        // projects to (2,-2) and (-5,6) to (-2,3), widening {minX,maxX,minY,maxY} from zeros to
        // {-2,2,-2,3}.
        stopper.updateBounds(3, -4);
        stopper.updateBounds(-5, 6);
        assertArrayEquals(new double[] {-2, 2, -2, 3}, bounds, 0);
        stopper.running = true;
        // With running set, (3,0) must raise maxX to 4, which matches (3+1, 0) taken without the
        // divide by w.
        stopper.updateBounds(3, 0);
        assertArrayEquals(new double[] {-2, 4, -2, 3}, bounds, 0);
    }

    @Test
    public void callbackQueueDrainsInOrderOnOneCaller() {
        LocationUpdateStopper stopper = new LocationUpdateStopper();
        stopper.state = new Object();
        CallbackDispatcher dispatcher = new CallbackDispatcher() { };
        List<String> seen = new ArrayList<>();
        // Draining an empty queue must do nothing.
        stopper.dispatchCallbacks(dispatcher);
        stopper.addCallback(d -> {
            assertSame(dispatcher, d);
            seen.add("a");
            stopper.addCallback(e -> seen.add("c"));
            // a drain is running: this returns and leaves "c" to it
            stopper.dispatchCallbacks(dispatcher);
            seen.add("b");
        });
        stopper.dispatchCallbacks(dispatcher);
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        // The flag must be clear again once the drain ends.
        assertFalse(stopper.running);
    }
}
