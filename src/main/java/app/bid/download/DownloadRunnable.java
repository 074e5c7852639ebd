package app.bid.download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.bid.request.PumpController;
import app.bid.request.PumpTask;
import app.bid.request.ScraperPumper;
import app.bid.request.ScraperWebView;
import app.cast.ui.CastDialog;
import app.cast2.ResultHandler;
import app.filter.http.HttpClient;
import app.lifecycle.ActivityLifecycleTracker;
import app.model2.ChunkTask;
import app.http.client.SuggestionRequest;

import com.my.tracker.obfuscated.a;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

/**
 * One runnable type for several jobs; taskMode picks the job and decides what parameter must be
 * cast to.
 */
public final class DownloadRunnable implements Runnable {

    // 0: load the next chip, 1: create the scraper WebView, 2: dismiss the cast dialog, else: tracker task
    public final int taskMode;

    public final Object parameter;

    public DownloadRunnable(Object object, int taskMode) {
        this.taskMode = taskMode;
        this.parameter = object;
    }

    public void run() {
        switch (taskMode) {
            case 0:
                // Loads at most one waiting chunk per pass. Every exit below releases the write
                // lock before returning, posting or starting the next pass.
                ChipLoader loader = (ChipLoader) (this.parameter);
                // Only works while the loader is in state 2; any other state leaves this pass
                // doing nothing.
                if (loader.getStatus() != 2) {
                    return;
                }
                loader.lock.writeLock().lock();

                // completedChunks counts requests sent by this loop, and chunkSize comes from
                // chipThreadCount; no new request starts once that cap is reached.
                if (loader.completedChunks >= loader.chunkSize) {
                    loader.lock.writeLock().unlock();
                    return;
                }
                // clearChips sets chips to null, so a pass queued before clearing stops here.
                if (loader.chips == null || loader.chips.isEmpty()) {
                    loader.lock.writeLock().unlock();
                    return;
                }

                boolean hasPendingChips = false;
                boolean isCompleted = false;
                ChunkTask pendingChunk = null;
                for (ChunkTask chunk : (ArrayList<ChunkTask>) loader.chips) {
                    if (!hasPendingChips && chunk.getState() != 3 && chunk.getState() != 2) {
                        hasPendingChips = true;
                    }
                    if (!isCompleted && chunk.getState() == 4) {
                        isCompleted = true;
                    }
                    if (pendingChunk == null && chunk.getState() == 0) {
                        pendingChunk = chunk;
                        // 找到第一个未开始状态的Chunk
                    }
                }

                // Every chunk is in state 2 or 3, so nothing is left to load and the loader gets
                // an end event.
                if (!hasPendingChips) {
                    loader.lock.writeLock().unlock();
                    if (isCompleted) {
                        loader.postEvent(4);
                    } else {
                        loader.postEvent(3);
                    }
                    return;
                }

                // Chunks are still running but none is waiting in state 0, so this pass sends
                // nothing.
                if (pendingChunk == null) {
                    loader.lock.writeLock().unlock();
                    return;
                }

                // Marked as 1 while the write lock is still held, so a concurrent pass cannot pick
                // the same chunk.
                pendingChunk.setState(1);
                String path = pendingChunk.path.value;
                File file = new File(path);
                boolean readyForDownload = true;
                if (file.exists()) {
                    // The range is inclusive, so 0-1023 expects 1024 bytes. A file of exactly that
                    // length counts as done; any other length is deleted and downloaded again.
                    if (file.length() == pendingChunk.to.value.longValue() - pendingChunk.from.value.longValue() + 1L) {
                        pendingChunk.setState(2);
                        loader.log("there is already target chip : " + pendingChunk.toJsonString());
                        loader.notifyListeners(new ResultHandler(pendingChunk, 2));
                        readyForDownload = false;
                    } else if (file.delete()) {
                        readyForDownload = true;
                    } else {
                        pendingChunk.setState(3);
                        loader.log(loader.url = "can't delete target file at " + path);
                        loader.notifyListeners(new ResultHandler(pendingChunk, 2));
                        readyForDownload = false;
                    }
                }

                // No request went out, so another pass is queued to move on to the next chunk.
                if (!readyForDownload) {
                    loader.lock.writeLock().unlock();
                    loader.startLoading();
                    return;
                } else {
                    // Incremented before the lock is released, so parallel passes see the new
                    // count against the cap.
                    loader.completedChunks = (loader.completedChunks + 1);

                    loader.lock.writeLock().unlock();
                    SuggestionRequest.Builder builder = new SuggestionRequest.Builder();
                    if (pendingChunk.to.value.longValue() > pendingChunk.from.value.longValue()) {
                        // Inclusive byte range, for example from 1024 to 2047 gives
                        // "bytes=1024-2047".
                        builder.addHeader("Range", String.format("bytes=%d-%d",
                                pendingChunk.from.value.longValue(), pendingChunk.to.value.longValue()));
                    }

                    HttpClient client = HttpClient.getInstance();
                    client.get(pendingChunk.url.value, builder.build(), new ChipLoadCallback(loader, pendingChunk));

                    // Queued straight away so further waiting chunks are sent without waiting for
                    // this response, up to the cap.
                    loader.startLoading();
                    return;
                }

            case 1:
                ScraperPumper pumper = (ScraperPumper) (this.parameter);
                pumper.lock.writeLock().lock();

                // A WebView needs an Activity context; with none in front the pumper gets the
                // error text and event 5.
                Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (activity == null) {
                    pumper.content = "Create WebView fail with empty context";
                    pumper.lock.writeLock().unlock();
                    pumper.postEvent(5);
                    return;
                }
                // Detached from its parent first so the old view does not stay in a layout next to
                // the new one.
                if (pumper.webView != null && pumper.webView.getParent() != null) {
                    ((ViewGroup) pumper.webView.getParent()).removeView(pumper.webView);
                }
                pumper.webView = new ScraperWebView(activity);

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(500, 500);
                pumper.webView.setLayoutParams(layoutParams);
                // INVISIBLE keeps the 500x500 layout size while showing nothing, unlike GONE.
                pumper.webView.setVisibility(View.INVISIBLE);
                pumper.webView.setCallback(pumper);

                // Timer
                if (pumper.controller == null) {
                    pumper.controller = new PumpController();

                    pumper.controller.listener = pumper;
                }

                // Start
                pumper.webView.loadUrl(pumper.currentUrl, pumper.headers);

                // pumper.timestamp is the delay in milliseconds before PumpTask runs. Any running
                // timer is cancelled first so only one timeout is pending per controller.
                PumpController controller = pumper.controller;
                long timeOutMillis = pumper.timestamp;
                Timer t = controller.timer;
                if (t != null) {
                    t.cancel();
                    controller.timer = null;
                }
                if (controller.timer == null) {
                    controller.timer = new Timer();
                    controller.timer.schedule(new PumpTask(controller), timeOutMillis);
                }

                pumper.lock.writeLock().unlock();
                break;
            case 2:
                ((CastDialog) (this.parameter)).dismiss();
                break;
            default:
                a.runTask((a) (this.parameter));
        }
    }
}
