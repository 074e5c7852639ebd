/*
 * Drives one download item through a numbered state machine inherited from StatusTracker. Each
 * transition stores the new state on the item and runs that state's step: fetching the playlist,
 * parsing it into segment tasks, downloading the segments, cancelling, releasing or retrying. All
 * downloads go through one FragLoader, which reports back through onStatusChanged(int) and
 * onTaskUpdated. These post the next event or advance the item's completed count. Every transition
 * except a failure with retries left is then passed on to this object's listeners.
 */
package app.m3u8;

import ad.config.PreferencesComponentFactory;
import ad.config.PreferencesComponentFactory;
import androidx.annotation.NonNull;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.common.FileUtils;
import app.download.core.DefaultDownloadTask;
import app.download.core.DownloadConfig;
import app.download.core.DownloadItem;
import app.download.core.DownloadTask;
import app.download.core.M3u8Playlist;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public final class M3u8ItemLoader extends StatusTracker<DownloadItem.DownloadListener> implements DownloadTask.TaskListener {

    public DownloadItem item;

    /**
     * Downloads both the playlist itself, as a single fragment, and later the segment list; it is
     * registered with this object so its results post the next event.
     */
    public FragLoader loader;

    public M3u8ItemLoader(@NonNull DownloadItem item) {
        super("M3u8Mng$M3u8ItemLoader");
        this.item = item;
        this.loader = new FragLoader();
        this.loader.addListener(this);
    }

    private void doConnect() {
        String url = item.url.value;
        String key = item.getKey();
        log("doConnect begin");
        if (url == null || url.isEmpty() || key == null || key.isEmpty()) {
            item.error.setValue("url or key is empty");
            postEvent(8);
            log("doConnect send event fail");
            return;
        }
        // The playlist is fetched again unless its info already has status 2 and segments were
        // built earlier; in that case only the total is set and event 5 is posted without fetching
        // anything.
        if (item.info.getStatus() != 2 || item.segments.isEmpty()) {
            item.info.setUrl(url);
            item.info.status.setValue(0);
            FileUtils.ensureDirectory(item.path.value);
            loader.setFrags(Collections.singletonList(item.info));
            log("doConnect start frag for info:"+item.info.getUrl());
        } else {
            item.totalCount.setValue(item.segments.size());
            postEvent(5);
            log("doConnect send event load");
        }
    }

    private void doExecuteFrag() {
        // Every segment task is reset to status 0 and the completed count to zero, so counting
        // starts over on each run.
        loader.clearFrags();
        for (DownloadTask task : item.segments) {
            task.status.setValue(0);
        }
        item.currentCount.setValue(0);
        loader.setFrags(item.segments);
    }
    private void doCancel() {
        loader.clearFrags();
    }
    private void doRelease() {
        loader.clearFrags();
        notifyListeners(new PreferencesComponentFactory(this));
    }

    private void doCheckM3u8Segments() {
        try {
            M3u8Playlist info = item.info;
            M3u8Parser.parseSegments(info);
            if (info.segments.isEmpty()) {
                item.error.setValue("there is no segments");
                postEvent(8);
                return;
            } else {
                DownloadTask task;
                // Segments from an earlier parse are dropped so a repeated parse does not
                // duplicate tasks.
                item.segments.clear();
                String host = info.host.value;
                for (M3u8Playlist.M3u8Segment segment : info.segments) {
                    task = new DefaultDownloadTask();
                    String url = host + segment.location.value;
                    task.url.setValue(url);
                    String key = AppInfo.sha256Hex(url);
                    task.key.setValue(key);
                    String path = item.path.value + "/" + segment.location.value;
                    // Rejects a location that would resolve outside the item directory; the thrown
                    // exception is caught below, recorded as the item's error and posted as event
                    // 8.
                    if (!isInside(item.path.value + "/", path)) {
                        throw new Exception("invalid segment location: " + segment.location.value);
                    }
                    task.path.setValue(path);
                    item.segments.add(task);
                }
                item.currentCount.setValue(0);
                item.totalCount.setValue(item.segments.size());
            }
            postEvent(5);
        } catch (Exception e) {
            item.error.setValue("parse fail for: " + e.getMessage());
            postEvent(8);
        }
    }

    /**
     * Both paths are made canonical first, so dot segments and symbolic links are resolved. For
     * base /d/item/ and path /d/item/../x.ts the target becomes /d/x.ts and fails; the appended
     * separator also keeps /d/item2/a.ts from matching /d/item.
     */
    private static boolean isInside(String base, String path) throws IOException {
        String root = new File(base).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        if (!root.endsWith(File.separator)) {
            root = root + File.separator;
        }
        return target.startsWith(root);
    }

    @Override
    public StateHolder createState() {
        return new ClientInfo();
    }
    @Override
    public String stateName(int state) {
        return DownloadItem.ItemState.labels.get(state);
    }
    @Override
    public String eventName(int event) {
        return DownloadItem.ItemStatus.labels.get(event);
    }

    // Turns the fragment loader's result into the next event of this item.
    @Override
    public void onStatusChanged(int state) {
        // Loader state 4 becomes event 8. On state 3, event 4 is posted while the info has no
        // parsed segments and event 7 once it has some; parseSegments is what fills that list.
        if (state == 4) {
            postEvent(8);
        } else if (state == 3) {
            if (item.info.segments.isEmpty()) {
                postEvent(4);
            } else {
                postEvent(7);
            }
        }
    }
    @Override
    public void onStatusChanged(int oldState, int newState, int event, String error) {
        super.onStatusChanged(oldState, newState, event, error);
        // The new state is stored on the item before the step for it runs.
        item.state.setValue(newState);
        if (newState == 2) {
            postEvent(3);
        } else if (newState == 3) {
            doConnect();
        } else if (newState == 4) {
            doCheckM3u8Segments();
        } else if (newState == 5) {
            doExecuteFrag();
        } else if (newState == 6) {
            doCancel();
        } else if (newState == 7) {
            doRelease();
        } else if (newState == 8) {
            doCancel();
            // retry until the configured limit is reached
            if (item.retryCount.value < DownloadConfig.getInstance().retryCount.value) {
                item.retryCount.setValue(item.retryCount.value + 1);
                postEvent(9);
                log("retry "+ item.retryCount.value + " item:"+ item.toJsonString());
                return;
            }
        } else if (newState == 9) {
            // Event 2 is the same event the dispatcher posts when it promotes a waiting item.
            postEvent(2);
        }

        notifyListeners(new PushRegistration(this, newState, event));
    }

    @Override
    public void onTaskUpdated(DownloadTask task) {
        // Only tasks reaching status 2 while this object is in state 5 are counted. The min caps
        // the count at totalCount, so with 10 of 10 done, a repeated report leaves it at 10.
        if (task.getStatus() != 2) {
            return;
        }
        if (getStatus() != 5) {
            return;
        }
        item.currentCount.setValue(Math.min(item.currentCount.value + 1, item.totalCount.value));
        notifyListeners(new PreferencesComponentFactory(this));
    }
}
