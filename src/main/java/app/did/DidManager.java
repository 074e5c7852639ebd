/*
 * Collects device identifiers and derives a persistent DID. On status 1 it restores a DID saved in
 * preferences, then collectDeviceIds reads the advertising id over a bound service and the
 * android_id setting, and asks asynchronously for the app set id. Results go into the shared
 * didState under the inherited write lock. A DID is chosen only if none is held, and it is saved
 * under "kSpDID". Afterwards the step table receives dispatch 2. When code 2 arrives with no
 * advertising id, handle reruns collection on a background executor.
 */
package app.did;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.appset.AppSet;

import java.util.UUID;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.common.AppInfo;
import app.device.DeviceInfo;
import app.deviceids.DidState;
import app.task.TaskExecutor;
import app.lifecycle.ActivityLifecycleTracker;
import app.prefs2.PrefsStore;
import app.runtime.PlaybackCodes;
import app.runtime.StatsReporter;

public final class DidManager extends StatusTracker<DidState.Callback> implements PlaybackCodes.IntHandler, DeviceInfo.Callback {
    public DidState didState = new DidState();
    public DidManager() {
        super("DIDMng$Pumper");
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
    }

    public final String eventName(int m) {
        return DidState.Values.MAP.get(m);
    }

    /**
     * Builds the step table and wires in a key provider whose callback is this manager, so
     * provider events come back here.
     */
    public final StateHolder createState() {
        DidStepTable mStates = new DidStepTable();
        DidKeyProvider mKeyProvider = new DidKeyProvider();
        mKeyProvider.callback = this;
        mStates.setListener(mKeyProvider);
        return mStates;
    }

    public final String stateName(int n) {
        return DidState.Labels.MAP.get(n);
    }

    public final void handle(int i) {
        // Collection blocks on a binder, so it runs on TaskExecutor through TaskDispatcher task 0
        // instead of on the caller's thread.
        if (i == 2 && this.didState.gaid.value.isEmpty()) {
            TaskExecutor.getInstance().execute(new TaskDispatcher(this, 0));
        }
    }

    public final void collectDeviceIds() {
        String s;
        // The write lock is released in finally even if a step throws. dispatch(2) runs only after
        // the unlock.
        lock.writeLock().lock();
        try {
        Context context = AppInfo.getApplication();
        AdServiceConnection mAdServiceConnection = null;
        DidInfo adInfo = null;
        int connectionStatus = 1;
        if (context != null) {
            // takeBinder waits for onServiceConnected, which Android delivers on the main looper,
            // so on the main thread the wait could never end. There the advertising id is skipped
            // and stays empty.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    // Throws when com.android.vending is not installed, which sends control to the
                    // catch with adInfo still null.
                    context.getPackageManager().getPackageInfo("com.android.vending", 0);
                    mAdServiceConnection = new AdServiceConnection();
                    Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent.setPackage("com.google.android.gms");
                    // Flag 1 is BIND_AUTO_CREATE. If binding fails, adInfo stays null. The finally
                    // unbinds whenever a connection object was created.
                    if (context.bindService(intent, mAdServiceConnection, connectionStatus)) {
                        IBinder binder = mAdServiceConnection.takeBinder();
                        AdIdClient mAdIdClient = new AdIdClient(binder);
                        s = mAdIdClient.getId();
                        mAdIdClient.queryAdTrackingLimit();
                        adInfo = new DidInfo(s);
                    }
                } catch (Exception e) {
                    // no advertising id available; an empty one is used below
                } finally {
                    if (mAdServiceConnection != null) {
                        context.unbindService(mAdServiceConnection);
                    }
                }
            }
        }
        String gaid;
        if (adInfo == null) {
            gaid = "";
        } else {
            gaid = adInfo.did;
        }
        this.log("collectGaid " + gaid);
        DidState deviceInfo = this.didState;
        deviceInfo.gaid.setValue(gaid);
        String adid = "";
        try {
            Context ctx = AppInfo.getApplication();
            ContentResolver cr = ctx.getContentResolver();
            // May yield null; the DID choice below treats null the same as empty.
            adid = Settings.Secure.getString(cr, "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.log("collectAdid " + adid);
        deviceInfo = this.didState;
        deviceInfo.adid.setValue(adid);
        deviceInfo = this.didState;
        String savedDid = deviceInfo.didValue.value;
        // A new DID is chosen and saved only when none is held, whether restored from prefs or set
        // earlier, so a stored DID survives later collections.
        if (savedDid == null || savedDid.isEmpty()) {
            char didCleared = 1;
            deviceInfo = this.didState;
            savedDid = deviceInfo.gaid.value;
            // Fallback order is advertising id, then android_id, then a random UUID. For example,
            // an advertising id of "" and an android_id of "9f3c" give the DID "9f3c".
            if (savedDid == null || savedDid.isEmpty()) {
                savedDid = this.didState.adid.value;
            }
            // A candidate made only of zeros once dashes are removed, up to 32 characters, counts
            // as absent. For example, "0000-0000" becomes "00000000", which the zero string
            // contains, so a random UUID is used.
            if (savedDid == null || savedDid.isEmpty() || savedDid.isEmpty() || "00000000000000000000000000000000".contains(savedDid.replace("-", ""))) {
                didCleared = 0;
            }
            if (didCleared == 0) {
                savedDid = UUID.randomUUID().toString();
            }
            this.log("collectDID " + savedDid);
            deviceInfo = this.didState;
            deviceInfo.didValue.setValue(savedDid);
            deviceInfo = this.didState;
            // The persisted value is read back through getDid rather than taken from the local
            // candidate.
            savedDid = deviceInfo.getDid();
            PrefsStore.getInstance().putString("kSpDID", savedDid, false);
        }
        long startTime = System.currentTimeMillis();
        DidCallbackHolder callback = new DidCallbackHolder(this, startTime);
        // The app set id arrives later on the success listener, which records it and reports the
        // time elapsed since startTime.
        AppSet.getClient(AppInfo.getApplication()).getAppSetIdInfo().addOnSuccessListener(new DidSuccessListener(callback));
        } finally {
            lock.writeLock().unlock();
        }
        this.getState().dispatch(2);
    }

    public final void onStatusChanged(int i, int ii, int iii, String s) {
        super.onStatusChanged(i, ii, iii, s);
        int state = 1;
        // On status 1, a DID saved in preferences is loaded before collection, so the fallback
        // chain runs only when nothing was saved.
        if (ii == state) {
            (lock.writeLock()).lock();
            PrefsStore store = PrefsStore.getInstance();
            s = store.getString("kSpDID", false);
            if (s != null) {
                this.didState.setDid(s);
            }
            lock.writeLock().unlock();
            this.collectDeviceIds();
        }
        // Every status change is forwarded to listeners, and for status 1 this happens after the
        // synchronous collection has finished.
        DidReportTask t = new DidReportTask(ii, iii);
        this.notifyListeners(t);
    }

    public final void onResult(int reason, StatsReporter.ReportEvent evt) {
        // For report reason 2, the event's brief is set to the current DID; other reasons leave
        // the event untouched.
        if (reason == 2) {
            evt.setDataBrief(this.didState.getDid());
        }
    }
}
