/*
 * Checks that M3u8Dispatcher hands one download's progress and state calls to the listener
 * registered under its URL, in the order they were reported, even when the first callback is slow.
 * The listener map is keyed by the item's url value. A latch of three counts each callback, and a
 * synchronized list records them in arrival order.
 */
package app.m3u8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.callback.M3u8Events;
import app.download.core.DownloadItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M3u8DispatcherTest {

    @Test
    public void aDownloadsCountsAndStatesReachItsListenerInTheOrderReported() throws Exception {
        M3u8Dispatcher dispatcher = new M3u8Dispatcher();
        DownloadItem item = new DownloadItem();
        item.url.setValue("http://127.0.0.1/movie.m3u8");
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(3);
        // The key must equal item.url.value, set just above, or the dispatcher finds no listener
        // and the latch times out.
        dispatcher.listeners.put(item.url.value, new HashSet<>(List.of(new M3u8Events.M3u8ItemListener() {
            @Override
            public void onItemStateChanged(String url, int state, int event, String path, String error) {
                seen.add("state " + state);
                done.countDown();
            }

            @Override
            public void onItemProgressChanged(long total, long prog, String url) {
                // The first call is slow, as the download pumper's store write can be.
                if (seen.isEmpty()) LockSupport.parkNanos(300_000_000L);
                seen.add(prog + "/" + total);
                done.countDown();
            }
        })));
        item.totalCount.setValue(5);
        item.currentCount.setValue(4);
        // Two item changes at 4 of 5 and then 5 of 5 come out as "4/5" and "5/5". The onProgress
        // call with 7, 7 comes out as "state 7".
        dispatcher.onItemChanged(item);
        item.currentCount.setValue(5);
        dispatcher.onItemChanged(item);
        dispatcher.onProgress(7, 7, item);
        // The await returns false after five seconds if fewer than three callbacks arrived.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("4/5", "5/5", "state 7"), seen);
    }
}
