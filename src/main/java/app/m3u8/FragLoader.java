/*
 * Loads the frags of one m3u8 download and tracks how each one ends. setFrags stores the list
 * once, indexes it by URL and posts event 1. onStatusChanged answers new state 1 by posting event
 * 2 and new state 2 by calling scheduleNext, which hands a kind-0 TaskRunnable to TaskExecutor to
 * start waiting frags. Chip callbacks arrive in onItemStateChanged2 keyed by URL; each one marks
 * its frag, frees a slot and schedules again. clearFrags unsubscribes and drops everything. frags,
 * fragsByUrl and activeCount are read and changed under the inherited lock's write lock, both here
 * and in TaskRunnable.
 */
package app.m3u8;

import app.bid.download.ChipManager;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.chip.ChipService;
import app.download.callback.DlEvents;
import app.download.core.DownloadTask;
import app.task.TaskExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Loads the frags of one m3u8 and keeps the status of each frag.
 */
public final class FragLoader extends StatusTracker<DownloadTask.TaskListener> implements DlEvents.DlItemListener {
    /**
     * Number of frags started and not yet reported back: TaskRunnable raises it and compares it
     * with fragLoaderCount, callbacks lower it, and clearFrags resets it to 0.
     */
    public int activeCount = 0;
    /**
     * Lets URL-keyed chip callbacks find their frag; null until setFrags and again after
     * clearFrags.
     */
    public HashMap fragsByUrl;
    /**
     * List order decides which waiting frag TaskRunnable starts first.
     */
    public ArrayList frags;

    public FragLoader() {
        super("M3u8MngMng$M3u8FragLoader");

    }

    /**
     * Progress is ignored; only the end of a frag matters to this loader.
     */
    @Override
    public final void onItemProgressChanged2(long current, long total, String key) {
    }

    /**
     * Keys not in fragsByUrl are ignored, and so are states other than 8 and 9.
     */
    @Override
    public final void onItemStateChanged2(String key, int state, int errorCode, String destPath, String errorMsg) {
        DownloadTask fragTask = (DownloadTask) fragsByUrl.get(key);

        if (fragTask == null) {
            return;
        }

        // State 8 is taken as finished: status 2 if the file is at the frag's own path, otherwise
        // status 3 with an error.
        if (state == 8) {
            // The frag only counts as done if the file is at the frag's own path.
            if (fragTask.getPath().equals(destPath) && (new File(fragTask.getPath())).exists()) {
                this.changeFragStatus(fragTask, 2);
            } else {
                fragTask.error.setValue("download path is wrong");
                log("download path is wrong frag:" + fragTask.key.value);
                changeFragStatus(fragTask, 3);
            }

            // The slot is freed under the write lock before rescheduling, so the next run sees the
            // lower count and can start another frag.
            this.lock.writeLock().lock();
            --this.activeCount;
            this.lock.writeLock().unlock();
            this.scheduleNext();
        } else if (state == 9) {
            fragTask.error.setValue(errorMsg);
            log(errorMsg + " frag:" + fragTask.key.value);
            this.changeFragStatus((DownloadTask) fragsByUrl.get(key), 3);
            this.lock.writeLock().lock();
            --this.activeCount;
            this.lock.writeLock().unlock();
            this.scheduleNext();
        }

    }

    @Override
    public final String eventName(int event) {
        return DownloadTask.TaskStatus.labels.get(event);
    }

    /**
     * Only the first non-null list is taken; later calls return at once until clearFrags sets
     * frags back to null. With duplicate URLs, the later frag replaces the earlier one in
     * fragsByUrl.
     */
    public final void setFrags(List<? extends DownloadTask> frags) {
        if (frags == null) {
            return;
        }

        this.lock.writeLock().lock();
        if (this.frags != null) {
            this.lock.writeLock().unlock();
            return;
        }

        // Stores its own list, so later changes to the caller's list do not alter this loader's
        // frags.
        this.frags = new ArrayList<>(frags);
        this.fragsByUrl = new HashMap<>();

        for (DownloadTask fragTask : (ArrayList<DownloadTask>) this.frags) {
            this.fragsByUrl.put(fragTask.getUrl(), fragTask);
        }

        this.lock.writeLock().unlock();
        // The event is posted after the lock is released.
        this.postEvent(1);
    }

    @Override
    public final StateHolder createState() {
        return new M3u8Transitions();
    }

    /**
     * A null frag is ignored; otherwise the status is set, logged, and every listener gets a
     * callback that carries the frag.
     */
    public final void changeFragStatus(DownloadTask frag, @DownloadTask.ProgressState int status) {
        if (frag == null) {
            return;
        }

        frag.status.setValue(status);
        log("changeFragStatus status:" + DownloadTask.ProgressState.labels.get(status) + " url:" + frag.getUrl());
        this.notifyListeners(new androidx.fragment.app.u2bcu2bd_2(frag));
    }

    /**
     * Reaching state 2 starts scheduling; TaskRunnable also returns early unless the status is 2,
     * so leaving that state stops the chain.
     */
    @Override
    public final void onStatusChanged(int event, int newState, int oldState, String message) {
        super.onStatusChanged(event, newState, oldState, message);
        if (newState == 1) {
            this.postEvent(2);
        } else if (newState == 2) {
            this.scheduleNext();
        }

        // Listeners get the new state only; PromoSlot does not pass the old one on.
        this.notifyListeners(new PromoSlot(newState, oldState));
    }

    /**
     * Each run starts at most one frag and then calls this again, so frags keep starting until the
     * limit is reached or no frag is waiting.
     */
    public final void scheduleNext() {
        TaskExecutor.getInstance().execute(new TaskRunnable(this, 0));
    }

    @Override
    public final String stateName(int state) {
        return DownloadTask.TaskState.labels.get(state);
    }

    /**
     * For each frag, sets chip status 4 with the frag's path and removes this loader from that
     * URL's subscribers, then empties and nulls both collections. Event 5 is posted even when
     * there were no frags.
     */
    public final void clearFrags() {
        this.lock.writeLock().lock();
        if (this.frags != null) {
            for (DownloadTask fragTask : (ArrayList<DownloadTask>) this.frags) {
                ChipService.getInstance().setChipStatus(fragTask.getUrl(), 4, fragTask.getPath(), true);
                ChipService service = ChipService.getInstance();
                String url = fragTask.getUrl();
                ChipManager chips = service.chips;

                // Stop listening to the chip of this frag.
                if (url != null && !url.isEmpty()) {
                    chips.lock.writeLock().lock();

                    // If the URL has no subscriber set, the chip lock is released and the loop
                    // moves to the next frag.
                    if (!chips.subscribers.containsKey(url)) {
                        chips.lock.writeLock().unlock();
                        continue;
                    }

                    Set subs = (Set) chips.subscribers.get(url);

                    if (subs != null) {
                        subs.remove(this);
                    }

                    chips.lock.writeLock().unlock();
                }
            }

            this.frags.clear();
            this.fragsByUrl.clear();
            this.activeCount = 0;
            this.fragsByUrl = null;
            this.frags = null;
        }

        this.lock.writeLock().unlock();
        this.postEvent(5);
    }

}
