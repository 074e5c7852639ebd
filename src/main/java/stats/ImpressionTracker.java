/*
 * Keeps ad counters in a SessionIndexStore saved as JSON under the "identifier" preference,
 * exposed through a lazily created singleton. Creating the instance restores the stored counters,
 * bumps the session index and saves. Each record method updates a counter under the write lock,
 * saves, releases the lock and then reports the new value as an event through SdkLogger.
 */
package stats;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.report4.SdkLogger;
import base.Tracker;
import app.prefs2.PrefsStore;
import app.runtime.StatsReporter;
import app.download.session.SessionIndexStore;

public final class ImpressionTracker extends Tracker {

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed tracker.
     */
    public static volatile ImpressionTracker instance;

    public ReentrantReadWriteLock lock;
    public SessionIndexStore store;

    public ImpressionTracker() {
        super();
        this.store =  new SessionIndexStore();
        this.lock = new ReentrantReadWriteLock();

        String identity = PrefsStore.getInstance().getString("identifier", true);
        if (identity != null) {
            this.store.fromJsonString(identity);
            // Only a restored store has its session index incremented, so each creation after a
            // saved state counts as one more session.
            this.store.sessionIndex.setValue(this.store.sessionIndex.value + 1);
        }

        // Persist the current state right away.
        this.save();
    }

    public static ImpressionTracker getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ImpressionTracker.class) {
            if (instance == null) {
                instance = new ImpressionTracker();
            }
        }
        return instance;
    }

    public long recordAdImpression() {
        lock.writeLock().lock();
        store.impressionCount.setValue(store.impressionCount.value + 1);
        // Read before unlocking so the returned value is this call's own increment: 4 becomes 5,
        // and 5 is reported even if another thread records next.
        long countNew = store.impressionCount.value;
        this.save();
        lock.writeLock().unlock();

        // Report the new count as an event.
        JSONObject data = new JSONObject();
        try {
            data.put("idx_ads_impress", countNew);
        } catch (JSONException ignore) {
        }
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataInfo.setValue(data.toString());
        SdkLogger.log("idx_new_impress", event);
        return countNew;
    }

    public long recordPlayer(boolean toBeDirty) {
        lock.writeLock().lock();
        // The dirty flag is stored either way; only true increments sessionCount, while false
        // reports and returns 0.
        this.store.dirty = toBeDirty;
        long countNew;
        if (toBeDirty) {
            store.sessionCount.setValue(store.sessionCount.value + 1);
        }
        countNew = toBeDirty ? store.sessionCount.value : 0;
        this.save();
        lock.writeLock().unlock();

        // Report the new count as an event.
        JSONObject data = new JSONObject();
        try {
            data.put("idx_player", countNew);
        } catch (JSONException ignore) {
        }
        StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
        event.dataInfo.setValue(data.toString());
        SdkLogger.log("idx_new_player", event);
        return countNew;
    }

    public long getImpressionCount() {
        lock.readLock().lock();
        long x = store.impressionCount.value;
        lock.readLock().unlock();
        return x;
    }

    // XXX: This is not lock protected!
    public void save() {
        PrefsStore.getInstance().putString("identifier", this.store.toJsonString(), true);
    }
}
