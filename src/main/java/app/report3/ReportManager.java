/*
 * Turns each reported event into a stored JSON line and keeps the uploader's counters in step with
 * the store. The first report, or an explicit init, opens the EventStore and restores the saved
 * offset and total length. It then builds the UploadTask, registers it with ReportTimerHub and
 * starts a one-second Timer whose TickTask drives uploads. After that, report copies the event,
 * adds the timestamp and device data, appends it and publishes the new total to the uploader.
 */
package app.report3;

import com.google.common.collect.u2bcu2bf_2;

import java.util.Iterator;
import java.util.Timer;

import org.json.JSONObject;

import app.ads.params.DeviceInfo;
import app.common.AppInfo;
import eventstore.EventStore;

public final class ReportManager {
    public static ReportManager instance;
    public UploadTask uploader;
    public EventStore store;
    /**
     * Guards the store and uploader fields, which init sets together.
     */
    public Object lock;

    public static synchronized ReportManager getInstance() {
        if(ReportManager.instance == null) {
            ReportManager.instance = new ReportManager();
        }
        return ReportManager.instance;
    }

    public ReportManager() {
        super();
        this.lock = new Object();
    }

    public final void report(long ts, JSONObject event) {
        if(event == null) {
            return;
        }

        // The check runs under the lock, but init is called outside it. init repeats the null
        // check under the same lock, so concurrent first reports build only one store.
        boolean initialized = true;
        synchronized(this.lock) {
            if(this.store == null || this.uploader == null) {
                initialized = false;
            }
        }
        if (!initialized) {
            init();
        }

        String dataType = event.optString("data_type");
        long dataIdx = event.optLong("data_idx");
        String dataExt = event.optString("data_ext");
        String eventName = event.optString("event");

        JSONObject curEvent = null;
        try {
            curEvent = new JSONObject();
            Iterator<String> nKeys = event.keys();
            while( nKeys.hasNext() ) {
                String key = nKeys.next();
                // The data value is cast to JSONObject. Any other type throws, and the catch below
                // drops the whole event.
                if (key.equals("data")) {
                    curEvent.put(key, (JSONObject) event.opt(key));
                } else {
                    curEvent.put(key, event.opt(key));
                }
            }
            // Set after the copy, so a ts key supplied by the caller is overwritten.
            curEvent.put("ts", ts);
            curEvent.put("base", DeviceInfo.collectDeviceInfo().toJson());
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }

        u2bcu2bf_2.ʼʽ(0, "report_" + dataType + ": " + eventName +
                " idx:" + dataIdx + " ext:" + dataExt + " ts:" + ts + " content:" + event);


        try {
            // size存储到本地
            long len;
            // Retries the append until it returns a non-negative length. That length becomes both
            // the saved total_len and the uploader's totalLength.
            do {
                len = store.append(curEvent.toString());
            } while (len < 0);
            store.save(len, false, "total_len");
            this.uploader.totalLength.set(len);

        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public final void init() {
        synchronized (this.lock) {
            if (this.store == null) {
                this.store = new EventStore(AppInfo.getApplication());
                // A stored -1 for either value resets the store, and both counters start from
                // zero.
                Long offset = this.store.getLong("offset_len");
                Long len = this.store.getLong("total_len");
                if (offset.longValue() == -1 || len.longValue() == -1) {
                    this.store.reset();
                    offset = 0L;
                    len = 0L;
                }
                this.uploader = new UploadTask(this.store);
                // The saved positions are restored before the uploader is registered for ticks, so
                // pending work resumes at the saved offset.
                this.uploader.offset.set((long) offset);
                this.uploader.totalLength.set((long) len);
                if (this.uploader.totalLength.get() == 0) {
                    this.store.save(0L, true, "");
                }

                this.store.prepare();
                ReportTimerHub.getInstance().addListener(this.uploader);

                // Start the one-second tick once
                ReportTimerHub hub = ReportTimerHub.getInstance();
                // Holding the hub lock makes the null check and the timer creation one step, so
                // callers start at most one Timer.
                hub.lock.lock();
                if (hub.timer == null) {
                    hub.timer = new Timer();
                    // The first tick runs at once, then every 1000 ms on the Timer's own thread.
                    hub.timer.schedule(new TickTask(hub), 0L, 1000L);
                    hub.lock.unlock();
                }
            }
        }
    }
}
