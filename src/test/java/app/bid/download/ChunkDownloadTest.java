/*
 * Runs the downloader against an in-process HTTP server that serves a fixed 2500-byte pattern. One
 * path starts segment downloads through ChipService.setChipStatus. Another downloads a big file in
 * chunks through DownloadItemLoader, which asks the size once with HEAD and then fetches ranges.
 * The serve handler records each GET's Range, fails a chosen range once with 500, and answers 404
 * for paths under /missing. Listeners turn each state into a string on a queue, and awaitEnd waits
 * for 8 or 9. Other tests call ChipManager directly to check which subscribers are told and in
 * what order.
 */
package app.bid.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chip.ChipService;
import app.common.AppInfo;
import app.download.callback.DlEvents;
import app.model2.DownloadConfig;
import app.model2.DownloadTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChunkDownloadTest {
    public HttpServer server;
    /**
     * At a chunk size of 1000, the 2500 bytes split into 0-999, 1000-1999 and 2000-2499.
     */
    public final byte[] content = new byte[2500];
    /** Each GET's Range header ("" when none), in arrival order. */
    public final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    /** GETs of this range fail once with 500, as a dropped connection would. */
    public volatile String failOnce = "";
    /**
     * Counts size queries, so the test can see that a retry does not ask for the size again.
     */
    public final AtomicInteger headCount = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // The download code needs a real application for its files directory.
        AppInfo.application = RuntimeEnvironment.getApplication();
        DownloadConfig.I = null;
        ChipService.instance = null;
        // The cast wraps each value, for example i = 10 gives 317, which becomes (byte) 61. Bytes
        // written at the wrong offset therefore differ from the expected content.
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 31 + 7);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" handles every path, and serve tells them apart.
        server.createContext("/", this::serve);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Resets the config and service again, so the chunk size and retry count changed here do
        // not reach other tests.
        DownloadConfig.I = null;
        ChipService.instance = null;
    }

    @Test
    public void segmentDownloadTellsItsSubscribersAndLeavesTheFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "seg0.ts");
        String url = base() + "/seg0.ts";
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        ChipManager chips = ChipService.getInstance().chips;
        // FragLoader subscribes itself this way before starting the segment (TaskRunnable kind 0).
        chips.subscribers.put(url, new HashSet<>(List.of(listener(events))));

        // Starting the URL through the service sends the GET; the listener above hears of it
        // through the chip manager's subscriber set for that URL.
        ChipService.getInstance().setChipStatus(url, 0, target.getPath(), false);

        // The listener formats a finished state as "8 " followed by the file path.
        assertEquals("8 " + target.getPath(), awaitEnd(events));
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        // A segment is fetched whole, without a Range.
        assertEquals(List.of(""), ranges);
    }

    @Test
    public void interruptedBigFileResumesOnlyItsMissingChunkWithARange() throws Exception {
        DownloadConfig.getInstance().chipSize.setValue(1000);
        // The middle chunk's first GET is answered with 500.
        failOnce = "bytes=1000-1999";
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "movie.mp4");
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        DownloadItemLoader loader = new DownloadItemLoader(new DownloadTask(base() + "/movie.mp4", target.getPath(), true));
        loader.addListener(taskCallback(events));

        // Event 2 starts the loader.
        loader.postEvent(2);

        // The message shows the item and chunk statuses if the download times out.
        assertEquals("item " + loader.getStatus() + " chips " + loader.snapshotHelper.getStatus(), "8", awaitEnd(events));
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        // The failed chunk made the item retry; finished chunks were kept and only the missing one
        // was asked for again.
        assertEquals(1, headCount.get());
        // Chunks can arrive in any order, so the ranges are sorted before comparing; the failed
        // range appears twice.
        List<String> sorted = new ArrayList<>(ranges);
        Collections.sort(sorted);
        assertEquals(List.of("bytes=0-999", "bytes=1000-1999", "bytes=1000-1999", "bytes=2000-2499"), sorted);
        assertEquals(1, (int) loader.task.retryCount.value);
        // The total comes from the HEAD reply's Content-Length of 2500.
        assertEquals(2500L, (long) loader.task.totalBytes.value);
        // The chunk folder is gone once the file is merged.
        String chipDir = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath()
                + DownloadConfig.getInstance().dirDownloadChipTmp.value + "/" + AppInfo.sha256Hex(base() + "/movie.mp4");
        assertFalse(new File(chipDir).exists());
    }

    @Test
    public void aMissingFileFailsAfterTheItemRetries() throws Exception {
        // With 2 item retries, a URL that always fails is requested 1 + 2 = 3 times.
        DownloadConfig.getInstance().itemRetryCount.setValue(2);
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gone.ts");
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        String url = base() + "/missing.ts";
        ChipService.getInstance().chips.subscribers.put(url, new HashSet<>(List.of(listener(events))));

        ChipService.getInstance().setChipStatus(url, 0, target.getPath(), false);

        String end = awaitEnd(events);
        // A failure is formatted as "9 " followed by the message, which carries the HTTP code.
        assertTrue(end, end.startsWith("9 ") && end.contains("code:404"));
        // The first try and two retries.
        assertEquals(3, ranges.size());
        assertFalse(target.exists());
    }

    @Test
    public void aListenerThatLeftTheUrlBeforeTheCallbackRunsIsNotTold() throws Exception {
        ChipManager chips = ChipService.getInstance().chips;
        String url = base() + "/seg1.ts";
        BlockingQueue<String> left = new LinkedBlockingQueue<>();
        BlockingQueue<String> staying = new LinkedBlockingQueue<>();
        DlEvents.DlItemListener leaving = listener(left);
        chips.subscribers.put(url, new HashSet<>(List.of(leaving, listener(staying))));

        // As FragLoader.clearFrags does, under the lock: the chip is told 4, then the loader leaves.
        chips.lock.writeLock().lock();
        chips.onProgress(4, 0, new DownloadTask(url, "seg1.ts", false));
        chips.subscribers.get(url).remove(leaving);
        chips.lock.writeLock().unlock();

        assertEquals("4 seg1.ts", staying.poll(10, TimeUnit.SECONDS));
        // Waits 200 ms to show that nothing reaches the listener that left.
        assertNull(left.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aUrlsStatesAndFinishReachItsSubscribersInTheOrderReported() throws Exception {
        ChipManager chips = ChipService.getInstance().chips;
        String url = base() + "/seg1.ts";
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        chips.subscribers.put(url, new HashSet<>(List.of(new DlEvents.DlItemListener() {
            @Override
            public void onItemStateChanged2(String itemId, int state, int status, String filePath, String msg) {
                // The first state is slow to handle, as a frag loader's can be.
                if (seen.isEmpty()) LockSupport.parkNanos(300_000_000L);
                seen.add(String.valueOf(state));
            }

            @Override
            public void onItemProgressChanged2(long fixedSize, long completedSize, String itemId) {
                seen.add(completedSize + "/" + fixedSize);
            }
        })));
        DownloadTask task = new DownloadTask(url, "seg1.ts", false);
        // Both sizes are set to 2500, so the finish is reported as progress 2500/2500.
        task.totalBytes.setValue(2500L);
        task.currentBytes.setValue(2500L);
        // Reported in this order: state 5, the finish, then state 8. The expected list is "5",
        // "2500/2500", "8".
        chips.onProgress(5, 0, task);
        chips.onFinish(task);
        chips.onProgress(8, 0, task);
        // Polls for up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && seen.size() < 3; i++) Thread.sleep(50);
        assertEquals(List.of("5", "2500/2500", "8"), seen);
    }

    /** Waits for the final state (8 complete or 9 fail) among the states told to a listener. */
    private static String awaitEnd(BlockingQueue<String> events) throws InterruptedException {
        // Skips intermediate states such as 4 or 5 until a final one comes.
        while (true) {
            String e = events.poll(10, TimeUnit.SECONDS);
            // Returns "timeout" after 10 s without any event, so the assertion shows it.
            if (e == null) return "timeout";
            if (e.startsWith("8") || e.startsWith("9")) return e;
        }
    }

    private static DlEvents.DlItemListener listener(BlockingQueue<String> events) {
        return new DlEvents.DlItemListener() {
            @Override
            public void onItemStateChanged2(String itemId, int state, int status, String filePath, String msg) {
                // State 9 carries the failure message; other states carry the file path.
                events.add(state == 9 ? state + " " + msg : state + " " + filePath);
            }

            @Override
            public void onItemProgressChanged2(long fixedSize, long completedSize, String itemId) {
            }
        };
    }

    private static DownloadTask.TaskCallback taskCallback(BlockingQueue<String> events) {
        return new DownloadTask.TaskCallback() {
            @Override
            public void onProgress(int state, int event, DownloadTask task) {
                // Only the state is kept, matching what awaitEnd looks for.
                events.add(String.valueOf(state));
            }

            @Override
            public void onFinish(DownloadTask task) {
            }
        };
    }

    private void serve(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/missing")) {
            ranges.add("");
            // A length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // HEAD answers only with Content-Length, and is not recorded in ranges.
        if ("HEAD".equals(exchange.getRequestMethod())) {
            headCount.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(content.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        // getFirst returns null when the request has no Range header.
        String range = exchange.getRequestHeaders().getFirst("Range");
        ranges.add(range == null ? "" : range);
        if (range != null && range.equals(failOnce)) {
            // Cleared before replying, so the retry of the same range succeeds.
            failOnce = "";
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        byte[] body = content;
        int code = 200;
        if (range != null) {
            // "bytes=1000-1999" gives 1000 and 1999. copyOfRange excludes its end, hence the +1,
            // so 1000 bytes are sent with code 206.
            String[] fromTo = range.substring("bytes=".length()).split("-");
            body = Arrays.copyOfRange(content, Integer.parseInt(fromTo[0]), Integer.parseInt(fromTo[1]) + 1);
            code = 206;
        }
        // The fixed length matches the body for both full and partial replies.
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
