package app.bid.download;

import androidx.annotation.NonNull;

import app.filter.http.HttpClient;
import app.model2.ChunkTask;
import app.model2.DownloadConfig;

import java.util.HashMap;

/**
 * Turns a HEAD response into the task's total size and its chunk list. Every failure sets the task
 * error and posts 9.
 */
public final class HeadResponseHandler implements HttpClient.Listener {
    public final String url;

    public final String path;

    public final DownloadItemLoader owner;

    public HeadResponseHandler(DownloadItemLoader loader, String url, String path) {
        this.owner = loader;
        this.url = url;
        this.path = path;
    }

    @Override
    public void onHeaders(@NonNull HashMap headers) {

        // HashMap lookup is case-sensitive, so the length must be stored under the lower-case key.
        // A missing or non-positive length is treated as an empty file.
        String str = (String) headers.get("content-length");
        if (str == null) {
            this.owner.task.setError("target file has zero bytes");
            this.owner.postEvent(9);
            return;
        }
        try {
            long totalSize = Long.parseLong(str);
            if (totalSize <= 0L) {
                this.owner.task.setError("target file has zero bytes");
                this.owner.postEvent(9);
                return;
            }
            // update size
            this.owner.task.totalBytes.setValue(totalSize);


            // split into chunks of the configured size
            long chunkSize = DownloadConfig.getInstance().chipSize.value.intValue();
            // Rounds up. 2500 bytes with chunks of 1024 gives 3 chunks: 0-1023, 1024-2047,
            // 2048-2499. A chunk size of zero throws and ends up in the catch.
            int cnt = (int) (totalSize / chunkSize) + ((totalSize % chunkSize) > 0 ? 1 : 0);
            for (int i = 0; i < cnt; i++) {
                // chunkSize is a long, so i * chunkSize is computed in long and cannot overflow
                // int.
                long start = i * chunkSize;
                long end = (i + 1) >= cnt ? totalSize - 1 : (i + 1) * chunkSize - 1;
                // One cache file per chunk index, so index i always maps to the same path.
                String chunkCachePath = this.url + this.path + "/" + i;

                ChunkTask chunk = new ChunkTask(i, start, end, owner.task.getUrl(), chunkCachePath);
                this.owner.task.chips.add(chunk);
            }

            // go ahead
            this.owner.postEvent(4);
            owner.log("get head size success:" + owner.task.totalBytes.value.longValue());

        } catch (Exception e) {
            this.owner.task.setError("except for head size and msg=" + e.getMessage());
            this.owner.postEvent(9);
            owner.log("get head size error:" + owner.task.error.value);
        }
    }

    @Override
    public void onError(int code, String error, String message) {

        this.owner.task.setError("code:" + code + " msg:" + message);
        this.owner.postEvent(9);
        owner.log("get head size fail:" + owner.task.error.value);
    }
}
