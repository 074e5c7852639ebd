package app.runtime.reporting;

import android.text.TextUtils;

import app.cache.StateHolder;

import app.cache.StatusTracker;

import app.queue.state.ReportLifecycle;

import app.queue.state.ReportingLifecycle;

import app.report3.ReportManager;

import app.report3.UploadTask;

import app.net.Logger2;

public final class PointReporter extends StatusTracker<Object> {
    // The same backend setting the API client reads.
    public String baseUrl = Logger2.getBaseUrl();

    public PointReporter() {
        super("DotMng$Reporter");
    }

    @Override
    public final String eventName(int id) {
        return ReportLifecycle.STATE_NAMES.get(id);
    }

    @Override
    public final StateHolder createState() {
        return new PointReporterTasks();
    }

    @Override
    public final void onStatusChanged(int oldId, int id, int type, String msg) {
        super.onStatusChanged(oldId, id, type, msg);
        // State 1 fills in the upload endpoint and then posts event 2. State 2 posts event 5.
        // Other states get only the base handling.
        if (id == 1) {
            ReportManager manager = ReportManager.getInstance();
            // The uploader is made by init; the main start gets here before any event is reported.
            manager.init();
            String url = this.baseUrl;
            UploadTask uploadTask = manager.uploader;
            // Only fill in the upload endpoint if none has been set yet
            if (uploadTask != null && !TextUtils.isEmpty(url) && TextUtils.isEmpty(uploadTask.url.get())) {
                // A baseUrl of "X" yields "X/api/point/v1/post". This is skipped when there is no
                // upload task or baseUrl is null or empty.
                uploadTask.url.set(url + "/api/point/v1/post");
            }
            postEvent(2);
        } else if (id == 2) {
            postEvent(5);
        }
    }

    @Override
    public final String stateName(int id) {
        return ReportingLifecycle.STATE_NAMES.get(id);
    }
}
