package app.bid.download;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.task.TaskExecutor;
import app.model2.ChunkTask;
import app.model2.DownloadConfig;

import java.util.ArrayList;

/**
 * Drives chunk loading for one task. chips is guarded by the write lock in lock, and chunkSize
 * caps how many requests the loader sends.
 */
public final class ChipLoader extends StatusTracker<ChunkTask.ChunkListener> {
    public String url;

    public int chunkSize = DownloadConfig.getInstance().chipThreadCount.value.intValue();

    public ArrayList chips;
    public int completedChunks = 0;

    public ChipLoader() {
        super("DownloadMng$DLChipLoader");
    }

    @Override
    public String eventName(int state) {
        return ChunkTask.ChunkStepDef.NAMES.get(state);
    }

    @Override
    public String stateName(int state) {
        return ChunkTask.ChunkStateDef.NAMES.get(state);
    }

    @Override
    public StateHolder createState() {
        return new ChipRegistry();
    }

    /**
     * Each call queues one DownloadRunnable pass; passes may run at the same time and rely on the
     * write lock.
     */
    public void startLoading() {
        TaskExecutor.getInstance().execute(new DownloadRunnable(this, 0));
    }

    @Override
    public void onStatusChanged(int value, int fromStatus, int toStatus, String reason) {
        super.onStatusChanged(value, fromStatus, toStatus, reason);
        if (fromStatus == 1) {
            postEvent(2);
        } else if (fromStatus == 2) {
            startLoading();
        }
        notifyListeners(new StateRunnable(fromStatus, toStatus));
    }

    /**
     * Loads a copy of the given chunk list (the chunks themselves are shared, so their states reach
     * the item), then starts the loader with event 1. clearChips later drops only this copy.
     */
    public void makeSnapshotAsync(ArrayList chunks) {
        lock.writeLock().lock();
        chips = new ArrayList(chunks);
        completedChunks = 0;
        lock.writeLock().unlock();
        postEvent(1);
    }

    /**
     * The list is dropped under the write lock and event 5 is posted after the lock is released.
     * Passes that run later see null and stop.
     */
    public void clearChips() {
        lock.writeLock().lock();
        if (chips != null) {
            chips.clear();
            chips = null;
        }
        lock.writeLock().unlock();
        postEvent(5);
    }

}
