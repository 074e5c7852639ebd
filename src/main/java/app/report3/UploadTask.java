/*
 * Decides on each one-second tick whether to send stored events, and sends them in batches of up
 * to 50 from the current offset. onTick needs a url, a recognised connection type, and either 20
 * pending entries or enough ticks since the last decision. It then queues DispatchTask kind 0,
 * which calls upload on an executor thread. Success moves offset forward and saves it, while
 * failure keeps offset and waits 5000 ms.
 */
package app.report3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.params.DataRequest;
import app.common.AppInfo;
import network.JsonCallback;
import eventstore.EventBatch;
import eventstore.EventStore;
import app.task.TaskExecutor;
import app.net.Logger2;

public final class UploadTask implements TimerListener {
    /**
     * Counts ticks since the last upload decision. Starting at 10 makes the first eligible tick
     * qualify.
     */
    public int attempts;
    /**
     * totalLength and offset are positions in the store. Their difference is the pending amount,
     * used both for the 20 threshold and the 50 cap.
     */
    public final AtomicLong totalLength;
    public final AtomicLong offset;
    public final AtomicBoolean uploading;
    public final AtomicLong lastUploadTime;
    public final AtomicLong retryInterval;
    public final AtomicReference<String> url;
    public final EventStore store;

    public static void log(String message) {
        android.support.v4.media.u2bb_2.ʽ("LogEventTask ", message, 0);
    }

    public UploadTask(EventStore store) {
        super();
        this.attempts = 10;
        this.totalLength = new AtomicLong(0L);
        this.offset = new AtomicLong(0L);
        this.uploading = new AtomicBoolean(false);
        this.lastUploadTime = new AtomicLong(System.currentTimeMillis());
        this.retryInterval = new AtomicLong(50L);
        this.url = new AtomicReference<>();
        this.store = store;
    }

    @Override
    public final void onTick() {
        boolean shouldUpload = false;
        synchronized(this) {
            if(!this.uploading.get()) {
                long pending = this.totalLength.get() - this.offset.get();
                // Example: after a decision, attempts is 0, so ticks that see 0 to 9 fail and the
                // tick that sees 10 qualifies, about every 11 seconds. Pending can trigger it
                // sooner: totalLength 45 and offset 20 give 25.
                if(this.attempts++ >= 10 || pending >= 20) {
                    // The counter resets even when the wait check below then returns, so a tick
                    // skipped there restarts the count.
                    this.attempts = 0;
                    shouldUpload = true;
                }
            }
        }

        // retryInterval is 50 ms after a success and 5000 ms after a failure, measured from
        // lastUploadTime.
        if (!shouldUpload || (System.currentTimeMillis() - this.lastUploadTime.get() < this.retryInterval.get())) {
            return;
        }
        log("update url:" + this.url);


        if(!TextUtils.isEmpty(this.url.get())) {
            Context ctx = AppInfo.getApplication();
            // 0 means there is no active connection
            int networkType = 0;
            if (ctx != null) {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService("connectivity");
                NetworkInfo ni = (cm == null ? null : cm.getActiveNetworkInfo());
                if (ni != null) {
                    int type = ni.getType();
                    // ConnectivityManager type 0 is mobile, 1 is Wi-Fi and 9 is Ethernet. Any
                    // other type leaves networkType at 0 and skips the upload.
                    if (type == 0) {
                        TelephonyManager tm = (TelephonyManager) ctx.getSystemService("phone");
                        // From API 30, getNetworkType needs READ_PHONE_STATE. Without it, a mobile
                        // link still counts, as 3.
                        if (((Build.VERSION.SDK_INT < Build.VERSION_CODES.R) || (ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED))) {
                            // Telephony network types are grouped into codes 4, 5 and 6, and
                            // unlisted types become 3. What happens next depends only on whether
                            // the code is non-zero.
                            switch (tm.getNetworkType()) {
                                case 1:
                                case 2:
                                case 4:
                                case 7:
                                case 11:
                                    networkType = 4;
                                    break;
                                case 3:
                                case 5:
                                case 6:
                                case 8:
                                case 9:
                                case 10:
                                case 12:
                                case 14:
                                case 15:
                                    networkType = 5;
                                    break;
                                case 13:
                                case 16:
                                case 17:
                                    networkType = 6;
                                    break;
                                default:
                                    networkType = 3;
                                    break;
                            }
                        } else {
                            networkType = 3;
                        }
                    } else if (type == 1) {
                        networkType = 2;
                    } else if (type == 9) {
                        networkType = 1;
                    }
                }
            }

            if (networkType != 0) {
                // This only enqueues the task. The uploading check in upload is what stops two
                // batches from running together.
                TaskExecutor.getInstance().execute(new DispatchTask(this, 0));
            }
        }
    }

    public final synchronized void upload() throws Exception {
        // The flag is set before any work, so a second call returns at once while a batch is in
        // flight. Both early returns below clear it, and otherwise a post callback clears it.
        if (this.uploading.getAndSet(true)) {
            return;
        }

        long total = (this.totalLength.get()) - (this.offset.get());
        // Example: totalLength 130 and offset 60 give 70 pending, so 50 are read starting at 60.
        // With 30 pending, all 30 are read.
        final long length = total > 50 ? 50 : total;      //size数量
        if (length <= 0) {
            this.uploading.set(false);
            return;
        }

        EventBatch events = this.store.read(this.offset.get(), length);
        long endOffset = events.endOffset;
        // An end offset of 0 is treated as nothing read.
        if(endOffset == 0) {
            this.uploading.set(false);
            return;
        }

        JSONArray array = new JSONArray();
        for (String item : events.items) {
            array.put(new JSONObject(item));
        }
        // On success, the store's end offset becomes the new offset, not offset plus length.
        this.postBatch(array, endOffset);
    }

    public final void postBatch(JSONArray events, final long offset) {
        log("####report start, url: " + this.url.get() + ", event: " + events.toString());
        DataRequest data = new DataRequest(events);
        log(" size:" + String.valueOf(events.length()) + "   json:" + data.toJsonString());
        Logger2.post("/api/point/v1/post", new DataRequest(events), new JsonCallback() {
            @Override
            public final void onSuccess(JSONObject json) {
                // init restores the saved offset_len, so after a restart uploading resumes after
                // the acknowledged batch.
                UploadTask.this.offset.set(offset);
                UploadTask.this.store.save(offset, false, "offset_len");
                log("####report success, event: " + events);
                UploadTask.this.retryInterval.set(50L);
                UploadTask.this.lastUploadTime.set(System.currentTimeMillis());
                UploadTask.this.uploading.set(false);
            }

            @Override
            public final void onFailure(int code, String message) {
                log("####report failed, code: " + code + ", error: " + message);
                // Offset is left unchanged, so the next upload re-reads the same batch once the
                // 5000 ms wait has passed.
                UploadTask.this.retryInterval.set(5000L);
                UploadTask.this.lastUploadTime.set(System.currentTimeMillis());
                UploadTask.this.uploading.set(false);
            }
        });
    }
}
