package app.bid.download;

import java.io.File;
import java.io.FileOutputStream;

import app.cast2.ResultHandler;
import app.filter.http.HttpClient;
import app.model2.ChunkTask;

/**
 * The answer to one chunk's ranged GET (DownloadRunnable kind 0): the body is written to the
 * chunk's file and the chunk becomes 2 (loaded), or 3 (failed) with the error. Either way the
 * request no longer counts against the loader's cap, the loader's listeners hear of the chunk, and
 * the next pass is queued.
 */
public final class ChipLoadCallback implements HttpClient.Listener {
    public final ChipLoader loader;
    public final ChunkTask chunk;

    public ChipLoadCallback(ChipLoader loader, ChunkTask chunk) {
        this.loader = loader;
        this.chunk = chunk;
    }

    @Override
    public void onSuccess(byte[] body) {
        String path = chunk.path.value;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(body);
            } finally {
                out.close();
            }
            finish(2, "");
        } catch (Exception e) {
            finish(3, "write chip fail at " + path + " msg=" + e.getMessage());
        }
    }

    @Override
    public void onError(int code, String url, String message) {
        finish(3, "code:" + code + " msg:" + message);
    }

    final void finish(int state, String error) {
        loader.lock.writeLock().lock();
        chunk.error.setValue(error);
        chunk.setState(state);
        if (loader.completedChunks > 0) loader.completedChunks = loader.completedChunks - 1;
        loader.lock.writeLock().unlock();
        loader.log("chip " + chunk.index.value + (state == 2 ? " loaded" : " failed: " + error));
        loader.notifyListeners(new ResultHandler(chunk, 2));
        loader.startLoading();
    }
}
