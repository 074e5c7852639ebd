/*
 * Tracks the install referrer lookup as a state machine and holds the resulting attribution data
 * behind a read-write lock. createState wires a PumpStates holder to a ReferrerSource that calls
 * back into this manager. On entering state 1, a cached result under kReferrer is reused if its
 * status is 0; otherwise a lookup task is queued, at most three times. State 2 posts event 3, and
 * every status change is forwarded to listeners as a StateCallback. applyDetails fills the data
 * from the client's details and persists it as JSON.
 */
package app.referrer;

import android.net.Uri;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.prefs2.PrefsStore;
import app.runtime.StatsReporter;
import app.device.DeviceInfo;
import app.task.TaskExecutor;
import attribution.InstallAttribution;

import com.android.installreferrer.api.ReferrerDetails;

import java.util.concurrent.locks.ReadWriteLock;

public final class ReferrerManager extends StatusTracker<InstallAttribution.Listener> implements DeviceInfo.Callback {
    public InstallAttribution data = new InstallAttribution();
    public int retryCount = 0;

    public ReferrerManager() {
        super("ReferrerMng$Pumper");
    }

    @Override
    public final StateHolder createState() {
        StateHolder pump = new PumpStates();
        DeviceInfo source = new ReferrerSource();
        source.callback = this;
        pump.setListener(source);
        return pump;
    }
    @Override
    public final void onStatusChanged(int old, int state, int event, String desc) {
        super.onStatusChanged(old, state, event, desc);

        if (state == 1) {
            String referrer = PrefsStore.getInstance().getString("kReferrer", false);
            if (null != referrer) {
                InstallAttribution cache = new InstallAttribution();
                cache.fromJsonString(referrer);
                // a cached result with status 0 is reused instead of querying again
                if (cache.status.value == 0) {
                    // The data is overwritten under the write lock so it does not interleave with
                    // snapshot or applyDetails, which take the same lock.
                    ReadWriteLock locker = (ReadWriteLock) this.lock;
                    locker.writeLock().lock();
                    data.fromJsonString(referrer);
                    locker.writeLock().unlock();
                    log("ensureReferrer " + data.toJsonString());
                    getState().dispatch(2);
                } else {
                    scheduleRetry();
                }
            } else {
                scheduleRetry();
            }
        } else if (state == 2) {
            postEvent(3);
        }

        notifyListeners(new StateCallback(state, event));
    }

    @Override
    public final void onResult(int event, StatsReporter.ReportEvent ps) {
        if (event == 2) {
            // Completion of event 2 attaches a JSON copy of the current data as the report's
            // brief; other events leave the report unchanged.
            ps.setDataBrief(snapshot().toJsonString());
        }
    }

    public final void scheduleRetry() {
        // Retries stop once the status reaches 2 or after three attempts; retryCount is bumped
        // before the task is queued and is not reset here, so from the fourth call on nothing
        // happens.
        if (this.getStatus() < 2 && retryCount < 3) {
            TaskExecutor exe = TaskExecutor.getInstance();
            this.retryCount++;
            exe.execute(new u2bb_2(this, 1));
        }
    }

    @Override
    public final String eventName(int event) {
        return InstallAttribution.PhaseNames.phaseNames.get(event);
    }
    @Override
    public final String stateName(int state) {
        return InstallAttribution.StatusNames.statusNames.get(state);
    }

    public final InstallAttribution snapshot() {
        ReadWriteLock locker = (ReadWriteLock) this.lock;
        locker.writeLock().lock();
        InstallAttribution copy = new InstallAttribution();
        // The copy is built by a JSON round trip into a new object, so callers do not hold the
        // shared data that the lock guards.
        copy.fromJsonString(data.toJsonString());
        locker.writeLock().unlock();
        return copy;
    }
    public static void applyDetails(ReferrerManager manager, ReferrerDetails detail) {
        if (detail != null) {
            ReadWriteLock locker = (ReadWriteLock) manager.lock;
            locker.writeLock().lock();
            manager.data.version.setValue(detail.getInstallVersion());
            // Click and install-begin times arrive in seconds and are stored in milliseconds, e.g.
            // 1700 becomes 1700000; the two server-side times below stay in seconds.
            manager.data.tsClick.setValue(detail.getReferrerClickTimestampSeconds() * 1000L);
            manager.data.tsInstall.setValue(detail.getInstallBeginTimestampSeconds() * 1000L);
            manager.data.tsClickS.setValue(detail.getReferrerClickTimestampServerSeconds());
            manager.data.tsInstallS.setValue(detail.getInstallBeginTimestampServerSeconds());
            manager.data.instant.setValue(detail.getGooglePlayInstantParam());

            final String referrer = detail.getInstallReferrer();
            if (referrer != null) {
                manager.data.referrer.setValue(referrer);

                // the referrer is a query string; parse it to read the utm parameters
                final Uri uri = Uri.parse("scheme://referrer?" + referrer);
                if (uri != null) {
                    manager.data.utm.source.setValue(uri.getQueryParameter("utm_source"));
                    manager.data.utm.medium.setValue(uri.getQueryParameter("utm_medium"));
                    manager.data.utm.term.setValue(uri.getQueryParameter("utm_term"));
                    manager.data.utm.content.setValue(uri.getQueryParameter("utm_content"));
                    manager.data.utm.campaign.setValue(uri.getQueryParameter("utm_campaign"));
                }
            }

            // The JSON is taken while still locked, then written to preferences after unlocking,
            // so kReferrer holds the same text that onStatusChanged later reuses.
            String referrerInfo = manager.data.toJsonString();
            locker.writeLock().unlock();
            if (null != referrerInfo) {
                PrefsStore instance = PrefsStore.getInstance();
                String str = "kReferrer";
                instance.putString(str, referrerInfo, false);
            }
            manager.log("analyReferrer " + manager.data.toJsonString());
        }
    }
}
