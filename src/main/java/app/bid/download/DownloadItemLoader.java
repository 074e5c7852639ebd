/*
 * Runs one download item as a state machine: onStatusChanged reacts to each numeric state by
 * posting the next event, preparing a per-URL chunk directory, starting a chunk snapshot, merging
 * finished chunks into the target file, or retrying after an error. onStateChange receives the
 * snapshot outcome (events 3 and 4) and posts the success or error event from it. onChunkUpdate
 * adds each finished chunk's byte count to the task and reports progress at most every 300 ms
 * under the inherited write lock. Apart from the early return on a retry, each state change ends
 * by notifying listeners with a ChunkEventRunnable.
 */
package app.bid.download;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import ad.config.CompositeCallback;
import ad.config.ItemCallback;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.common.FileUtils;
import app.filter.http.HttpClient;
import app.model2.ChunkTask;
import app.model2.DownloadConfig;
import app.model2.DownloadTask;

public final class DownloadItemLoader extends StatusTracker<DownloadTask.TaskCallback> implements ChunkTask.ChunkListener {

    /**
     * The item whose url, chunks, byte counters, retry count and error this loader reads and
     * updates.
     */
    public DownloadTask task;
    /**
     * Helper that gets the task's chunk list in state 4 and whose chunks are cleared once
     * onStateChange reports event 3 or 4.
     */
    public ChipLoader snapshotHelper;

    /**
     * Time in epoch milliseconds of the last progress notification; onChunkUpdate reads and writes
     * it only while holding the write lock.
     */
    public long lastCallbackTime;

    /**
     * Registers this object as a listener on the new helper, so the helper is wired up before any
     * state is handled.
     */
    public DownloadItemLoader(@NonNull DownloadTask downloadTask) {
        super("DownloadMng$DLItemLoader");
        this.task = downloadTask;
        this.snapshotHelper = new ChipLoader();
        snapshotHelper.addListener(this);
    }

    @Override
    public String eventName(int event){
        return DownloadTask.TaskStepDef.NAMES.get(event);
    }
    @Override
    public String stateName(int state) {
        return DownloadTask.TaskStateDef.NAMES.get(state);
    }

    @Override
    public StateHolder createState() {
        return new StateTable();
    }

    @Override
    public void onStatusChanged(int oldState, int state, int event, String message) {
        super.onStatusChanged(oldState, state, event, message);
        // Copies the new state into the task before branching, so the task shows it even when the
        // branch posts the next event at once.
        task.state.setValue(state);

        if (state == 2) {
            postEvent(3);

        } else if (state == 3) {

            String chipSaved = DownloadConfig.getInstance().dirDownloadChipTmp.value;
            String filesDir = FileUtils.getFilesDirPath();

            // One chunk directory per URL, named by the URL's SHA-256 hex, so a retry of the same
            // URL finds the chunks of the earlier attempt.
            String dirPath = chipSaved + "/" + AppInfo.sha256Hex(task.getUrl());
            if (!FileUtils.ensureDirectory(filesDir + dirPath)) {
                String error = "create dir fail at " + dirPath;
                task.setError(error);
                postEvent(9);
                log("doConnect but fail: " + error);

            } else {

                // Chunks left from an earlier attempt mean a resume: finished chunks keep their
                // data and no HEAD request is sent.
                if(!task.chips.isEmpty()) {

                    // reset every chunk that has not finished yet
                    for (ChunkTask v : (ArrayList<ChunkTask>) task.chips) {
                        if(v.getState() != 2){
                            v.error.setValue("");
                            v.setState(0);
                        }
                    }

                    postEvent(4);

                }else{

                    // A fresh start zeroes both counters, since onChunkUpdate only ever adds to
                    // currentBytes.
                    task.currentBytes.setValue(0L);
                    task.totalBytes.setValue(0L);

                    if (task.bigFile.value) {
                        // For big files the HEAD response goes to HeadResponseHandler with the
                        // base and relative directory, and no event is posted here.
                        HeadResponseHandler callback = new HeadResponseHandler(this, filesDir, dirPath);

                        HttpClient.getInstance().requestHead(task.getUrl(), callback);
                    } else {
                        // A small file is fetched as one chunk stored in the file named 0 inside
                        // the URL's chunk directory.
                        String path = filesDir + dirPath + "/0";
                        ChunkTask chipTask = new ChunkTask(0, 0, 0, task.getUrl(), path);
                        task.chips.add(chipTask);
                        postEvent(4);
                        log("get head size success:" + task.totalBytes.value);
                    }

                }

            }

        } else if (state == 4) {

            snapshotHelper.makeSnapshotAsync(task.chips);

        } else if (state == 6) {
            postEvent(7);
            notifyListeners(new ItemCallback(this));

        } else if (state == 7) {

            File cacheFile = new File(task.path.value);

            // A stale target is removed first, so the rename or the new write does not meet an
            // existing file; failing to delete it is an error.
            if (cacheFile.exists() && !cacheFile.delete()) {

                String errorMessage = "can't delete target file when process, item: " + task.getKey();
                task.setError(errorMessage);
                postEvent(9);
                log(errorMessage);

            } else {

                ArrayList<String> fileChunks = new ArrayList<>();
                for (ChunkTask v : (ArrayList<ChunkTask>) task.chips){
                    fileChunks.add(v.path.value);
                }
                int chips = DownloadConfig.getInstance().chipSize.value;
                String target = task.path.value;

                boolean success = false;

                if (!fileChunks.isEmpty() && target != null && !target.isEmpty()) {

                    // A single chunk is renamed to the target rather than copied, so its bytes are
                    // not written a second time.
                    if (fileChunks.size() == 1) {
                        success = new File(fileChunks.get(0)).renameTo(new File(target));

                    } else {
                        success = true;
                        ArrayList<File> tempFiles = new ArrayList<>();
                        for (String f : fileChunks) {

                            File temp = new File(f);
                            // Every chunk path must be non-empty and name an existing regular
                            // file, or the merge is skipped and fails.
                            if(f.isEmpty() || !temp.exists() || !temp.isFile()){
                                success = false;
                                break;
                            } else {
                                tempFiles.add(temp);
                            }
                        }

                        if(success){
                            // Reset so that an IOException during the copy leaves the merge marked
                            // as failed.
                            success = false;
                            File targetFile = new File(target);
                            try {

                                // concatenate the chunk files into the target file
                                int BUF_SIZE = Math.max(chips, 1048576);
                                try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                                    byte[] readBuffer = new byte[BUF_SIZE];
                                    int len;
                                    for (File temp : tempFiles) {
                                        try (FileInputStream in = new FileInputStream(temp);
                                             BufferedInputStream bis = new BufferedInputStream(in)) {
                                            while ((len = bis.read(readBuffer)) > 0) {
                                                out.write(readBuffer, 0, len);
                                            }
                                        }
                                    }
                                }

                                // Chunk files are deleted only after all of them were written to
                                // the target.
                                for (File temp : tempFiles) {
                                    temp.delete();
                                }

                                success = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                if (!success) {
                    String errorMessage = "process files fail item:" + task.getKey();
                    task.setError(errorMessage);
                    postEvent(9);
                    log(errorMessage);

                } else {

                    String chipSaved = DownloadConfig.getInstance().dirDownloadChipTmp.value;
                    String filesDir = FileUtils.getFilesDirPath();
                    String path  = filesDir + chipSaved + "/" + AppInfo.sha256Hex(task.getUrl());

                    // After a good merge the whole per-URL chunk directory is removed, so a later
                    // download of the same URL starts with no chunks on disk.
                    FileUtils.deleteRecursively(new File(path));

                    postEvent(8);
                }
            }

            log("ThreadCount: "+Thread.activeCount());

        } else if (state == 9) {

            // With itemRetryCount 3, retryCount goes 0 to 1, 1 to 2 and 2 to 3 with event 10 each
            // time; at 3 the error state falls through to the final notification.
            if (task.retryCount.value < DownloadConfig.getInstance().itemRetryCount.value) {
                task.retryCount.setValue(task.retryCount.value + 1);
                postEvent(10);
                log("retry " + task.retryCount.value + " item:" + task.getKey());
                // Returning here skips the ChunkEventRunnable notification for the state that is
                // being retried.
                return;
            }

        } else if (state == 10) {

            postEvent(2);

        }

        notifyListeners(new ChunkEventRunnable(this, state, event));
    }

    @Override
    public void onStateChange(int event) {

        // Event 4 from the snapshot is treated as failure and posts error event 9.
        if (event == 4) {
            // The snapshot is dropped before the item moves on, so a retry's new snapshot is not
            // cleared by this late call.
            snapshotHelper.clearChips();
            postEvent(9);

        } else if (event == 3) {
            snapshotHelper.clearChips();
            StringBuilder errorMessage = new StringBuilder();
            // Each chunk not in state 2 adds its error text and a newline, so one failed chunk
            // with error "timeout" gives "timeout\n" and event 9; even an empty error text makes
            // the message non-empty.
            for (ChunkTask v : (ArrayList<ChunkTask>) task.chips) {
                if(v.getState() != 2){
                    errorMessage.append(v.error.value);
                    errorMessage.append("\n");
                }
            }

            if(errorMessage.toString().isEmpty()){

                postEvent(6);

            }else{
                task.setError(errorMessage.toString());
                postEvent(9);
            }
        }

    }

    @Override
    public void onChunkUpdate(ChunkTask chunk) {

        if(chunk.getState() == 2) {

            // The write lock guards currentBytes and lastCallbackTime, since several chunks may
            // finish at the same moment.
            this.lock.writeLock().lock();

            // Chunk ranges are inclusive, so from 0 to 1023 adds 1024 bytes.
            task.currentBytes.setValue(task.currentBytes.value + (chunk.to.value - chunk.from.value + 1));
            long now = System.currentTimeMillis();

            // report progress at most once every 300 ms
            if (System.currentTimeMillis() - lastCallbackTime < 300) {
                this.lock.writeLock().unlock();
                return;
            }
            lastCallbackTime = now;

            DownloadTask dt = task;

            // The lock is released before notifyListeners, so listeners run without holding it.
            this.lock.writeLock().unlock();

            notifyListeners(new CompositeCallback(dt, 1));

        }
    }

}
