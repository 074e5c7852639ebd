package app.bid.download;

import app.cache.StateHolder;

/**
 * Transition table of a ChipLoader, over ChunkTask.ChunkStepDef codes: 1 start, 2 doing,
 * 3 done, 4 fail, 5 stop. Event n leads to state n.
 */
public final class ChipRegistry extends StateHolder {
    public ChipRegistry() {
        super(0);
    }

    @Override
    public void onInit() {
        // A loader that ended (done, failed or stopped) may be started again, as an item retry does.
        registerAll(1, 1, new int[]{0, 3, 4, 5});
        register(2, 1, 2);
        // DownloadRunnable posts 3 or 4 once no chunk is left to load.
        register(3, 2, 3);
        register(4, 2, 4);
        // clearChips stops a loader that has not ended.
        registerAll(5, 5, new int[]{0, 1, 2});
    }
}
