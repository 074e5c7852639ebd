/*
 * Runs one of four deferred actions chosen by kind. Kind 0 passes JSON to
 * ConnectionManager.handleJson. Kind 1 replaces an IndexingScheduler's timer with one that runs a
 * task every second. Kind 2 logs a StatusTracker line batch and sends it when it is non-empty. Any
 * other kind applies aggregated data to Analytics, posts a follow-up to the main thread and
 * deactivates it.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import analytics.Analytics;
import app.net.Logger2;
import app.events.IndexingScheduler;
import json.JsonModel;
import app.ads.params.LineBatch;
import app.runtime.MainThread2;
import app.scene.impl.DeferredRunnable;
import app.cache.StatusTracker;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.handleJson((ConnectionManager) first, (JSONObject) second);
                break;
            case 1:
                IndexingScheduler scheduler = (IndexingScheduler) first;
                TimerTask task = (TimerTask) second;
                String tag = IndexingScheduler.TAG;
                try {
                    Timer existing = scheduler.timer;
                    // The old timer is cancelled first so only one timer drives the indexing task.
                    if (existing != null) {
                        existing.cancel();
                    }
                    // pending is cleared before the new timer exists, so it stays null even if
                    // scheduling below throws.
                    scheduler.pending = null;
                    Timer created;
                    Timer newTimer = created = new Timer();
                    // Delay 0 runs the task at once, then every 1000 ms at a fixed rate; a task
                    // already scheduled or cancelled throws IllegalStateException here.
                    created.scheduleAtFixedRate(task, 0L, 1000L);
                    // Assigned only after scheduling succeeds; on failure the scheduler keeps no
                    // timer reference.
                    scheduler.timer = newTimer;
                } catch (Exception e) {
                    Log.e(tag, "Error scheduling indexing job", e);
                }
                break;
            case 2:
                StatusTracker tracker = (StatusTracker) first;
                List batch = (List) second;
                tracker.log("reportLines lines:" + JsonModel.listToJsonArray(batch));
                // A null or empty batch is still logged but never sent.
                if (batch != null && !batch.isEmpty()) {
                    Logger2.send("/api/user/scp/line/report/v1", new LineBatch(batch), null);
                }
                break;
            default:
                Analytics thiz = (Analytics) first;
                Map aggregated = (Map) second;
                int count = Analytics.count;
                // Order matters: the buffer is copied into config.data only after apply, and the
                // main-thread task is posted before setActive(false).
                thiz.apply(aggregated);
                thiz.config.data = thiz.buffer;
                MainThread2.post(new DeferredRunnable(thiz.config, 1));
                thiz.setActive(false);
                break;
        }
    }

}
