/*
 * Tests StatusTracker. States move only along transitions registered in onInit, and each
 * transition is reported to onStatusChanged. Listeners are held as a set, so a listener added
 * twice is told once and a removed one is not told. A listener that throws does not stop delivery
 * to the others. Callbacks sent in turn reach a listener in that order, even when the first is
 * slow. Listener's hashCode fixes the order in which the set is walked.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.task.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusTrackerTest {

    @Test
    public void stateMovesOnlyOnRegisteredTransitions() throws Exception {
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        StatusTracker<Object> tracker = new StatusTracker<Object>("TestPumper") {
            @Override
            public StateHolder createState() {
                return new StateHolder() {
                    @Override
                    public void onInit() {
                        // register takes event, from-state and to-state, so event 1 moves 0 to 1.
                        register(1, 0, 1);
                        register(2, 1, 2);
                        register(3, 2, 0);
                    }
                };
            }

            @Override
            public String stateName(int state) {
                return "s" + state;
            }

            @Override
            public String eventName(int event) {
                return "e" + event;
            }

            @Override
            public void onStatusChanged(int pre, int cur, int event, String id) {
                // Calls super so the tracker's own handling still runs before the change is
                // recorded.
                super.onStatusChanged(pre, cur, event, id);
                seen.add(pre + ">" + cur + "@" + event);
            }
        };

        // Event 2 has no transition from state 0: ignored. Then 1 (0->1), 1 again (no transition
        // from 1), 2 (1->2), 3 (2->0).
        for (int event : new int[] {2, 1, 1, 2, 3}) {
            tracker.postEvent(event);
        }
        // Events go through the holder's serial queue; a marker on the same key runs after them.
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.getInstance().executeSerial(done::countDown, "def_serial_executor");
        assertTrue(done.await(5, TimeUnit.SECONDS));

        // Event 3 returned the tracker to state 0.
        assertEquals(0, tracker.getStatus());
        assertEquals(3, tracker.getState().getLastEvent());
        // The first line is the attach report of the fresh holder (0, 0, 0).
        assertEquals(List.of("0>0@0", "0>1@1", "1>2@2", "2>0@3"), seen);
    }

    /** A tracker with no transitions, for its listeners alone. */
    static StatusTracker<Listener> listenersOnly() {
        // No transitions are registered, so only the listener methods are used.
        return new StatusTracker<Listener>("TestPumper") {
            @Override
            public StateHolder createState() {
                return new StateHolder() {
                    @Override
                    public void onInit() {
                    }
                };
            }

            @Override
            public String stateName(int state) {
                return "s" + state;
            }

            @Override
            public String eventName(int event) {
                return "e" + event;
            }
        };
    }

    @Test
    public void eachListenerIsToldOnceAndAFailingOneDoesNotStopTheOthers() throws Exception {
        StatusTracker<Listener> tracker = listenersOnly();
        // The failing listener hashes first, so it is called before the other.
        Listener failing = new Listener(1, true);
        Listener told = new Listener(2, false);
        Listener removed = new Listener(3, false);
        tracker.addListener(failing);
        tracker.addListener(told);
        // The second add of the same listener leaves one entry, as the single call below shows.
        tracker.addListener(told);
        tracker.addListener(removed);
        tracker.removeListener(removed);

        // Two countdowns, one each for the failing and the told listener; the removed one never
        // runs.
        CountDownLatch done = new CountDownLatch(2);
        tracker.notifyListeners(listener -> {
            try {
                listener.run();
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, failing.calls.get());
        assertEquals(1, told.calls.get());
        assertEquals(0, removed.calls.get());
    }

    @Test
    public void aTrackersCallbacksReachItsListenerInTheOrderSent() throws Exception {
        StatusTracker<Listener> tracker = listenersOnly();
        tracker.addListener(new Listener(1, false));
        List<Integer> seen = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 1; i <= 3; i++) {
            // A per-pass copy, because the lambda needs an effectively final value.
            int sent = i;
            tracker.notifyListeners(listener -> {
                // The first callback is slow; the later ones still wait for it.
                if (sent == 1) LockSupport.parkNanos(300_000_000L);
                seen.add(sent);
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Order is kept despite the 300 ms pause on the first callback.
        assertEquals(List.of(1, 2, 3), seen);
    }

    /**
     * Counts its runs and can throw after counting. hashCode returns order, while equals stays
     * identity.
     */
    static final class Listener implements Runnable {
        final int order;
        final boolean fails;
        final AtomicInteger calls = new AtomicInteger();

        Listener(int order, boolean fails) {
            this.order = order;
            this.fails = fails;
        }

        @Override
        public void run() {
            // Counted before the throw, so the failing call still shows as 1.
            calls.incrementAndGet();
            if (fails) {
                throw new IllegalStateException("listener failed");
            }
        }

        @Override
        public int hashCode() {
            return order;
        }
    }
}
