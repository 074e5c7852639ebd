/*
 * Runs one of three jobs picked by kind. Kind 0 starts the next waiting frag of a FragLoader. Kind
 * 1 shows the keyboard of a SearchResultView's search bar. Any other kind performs a
 * PendingAction. For kind 0, the loader's frags and activeCount are read and changed under its
 * write lock, while the lock is released before posting events, changing statuses or using the
 * chip service.
 */
package app.m3u8;

import app.bid.download.ChipManager;
import app.chip.ChipService;
import app.download.core.DownloadConfig;
import app.download.core.DownloadTask;
import app.search.SearchResultView;
import app.task.PendingAction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs the task chosen by `kind`; kind 0 starts the next waiting frag of a FragLoader.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run and fixes the type that target is cast to.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final FragLoader loader = (FragLoader) target;

                // Only a loader in status 2 starts frags; the status is read before the write lock
                // is taken.
                if (loader.getStatus() != 2) {
                    return;
                }

                loader.lock.writeLock().lock();
                // The limit is read on every run; with a limit of 3 and activeCount 3, the run
                // returns and a later finishing callback reschedules.
                int limit = DownloadConfig.getInstance().fragLoaderCount.value;

                if (loader.activeCount >= limit) {
                    loader.lock.writeLock().unlock();
                    return;
                }

                if (loader.frags == null || loader.frags.isEmpty()) {
                    loader.lock.writeLock().unlock();
                    return;
                }

                DownloadTask frag = null;
                boolean hasWorking = false;
                boolean hasFailed = false;

                // A single pass records whether any frag has a status other than 2 or 3, whether
                // any has status 3, and the first frag with status 0.
                for (DownloadTask task : (ArrayList<DownloadTask>) loader.frags) {
                    if (!hasWorking && task.getStatus() != 3 && task.getStatus() != 2) {
                        hasWorking = true;
                    }

                    if (!hasFailed && task.getStatus() == 3) {
                        hasFailed = true;
                    }

                    if (frag == null && task.getStatus() == 0) {
                        frag = task;
                    }
                }

                // With every frag at 2 or 3, the loader posts 4 if any failed and 3 otherwise:
                // statuses [2,3,2] give 4, and [2,2] give 3.
                if (!hasWorking) {
                    loader.lock.writeLock().unlock();

                    if (hasFailed) {
                        loader.postEvent(4);
                    } else {
                        loader.postEvent(3);
                    }

                    return;
                }

                // Unfinished frags exist but none is waiting, so nothing starts here; their
                // callbacks reschedule.
                if (frag == null) {
                    loader.lock.writeLock().unlock();
                    return;
                }

                boolean shouldLoad;

                // A frag whose file already exists is marked 2 without taking a slot, and the
                // search moves on to the next frag.
                if ((new File(frag.getPath())).exists()) {
                    loader.log(android.support.v4.media.u2bcu2bd_2.ʻ("there is already target chip : ")
                            .append(frag.key.value).toString());
                    shouldLoad = false;
                } else {
                    shouldLoad = true;
                }

                if (!shouldLoad) {
                    loader.lock.writeLock().unlock();
                    loader.changeFragStatus(frag, 2);
                    loader.scheduleNext();
                    return;
                }

                // The slot is reserved before unlocking, so a concurrent run already counts this
                // frag.
                ++loader.activeCount;
                loader.lock.writeLock().unlock();

                ChipService manager;
                if ((new File(frag.getPath())).exists()) {
                    loader.changeFragStatus(frag, 2);
                } else {
                    // The frag is marked 1 and the loader subscribes to its URL before the chip is
                    // started, so the loader is already in the set when the chip reports back.
                    loader.changeFragStatus(frag, 1);
                    manager = ChipService.getInstance();
                    String url = frag.getUrl();
                    final ChipManager chips = manager.chips;

                    // Listen to the chip of this frag.
                    if (url != null && !url.isEmpty()) {
                        // Creates the URL's subscriber set on first use, under the chip manager's
                        // lock.
                        chips.lock.writeLock().lock();

                        if (!chips.subscribers.containsKey(url)) {
                            chips.subscribers.put(url, new HashSet<>());
                        }

                        Set subs = (Set) chips.subscribers.get(url);

                        if (subs != null) {
                            subs.add(loader);
                        }

                        chips.lock.writeLock().unlock();
                    }

                    // Status 0 is passed to start the chip with the frag's path.
                    ChipService.getInstance().setChipStatus(frag.getUrl(), 0, frag.getPath(), false);
                }

                // Reschedules so that another waiting frag can take a free slot.
                loader.scheduleNext();
                return;
            }
            case 1: {
                ((SearchResultView) this.target).searchBar.setKeyboardVisible(true);
                return;
            }
            default:
                PendingAction.perform((PendingAction) this.target);
                return;
        }

    }
}
