/*
 * Drives one cast attempt through numbered events. Event 2 clears the last error and retry count
 * and posts 3, event 3 reads the play package and device and launches the media, and the launch
 * listener posts 4 on success or 5 on failure. Events 4 and 5 schedule event 6 after 300 ms, event
 * 1 clears the package, device and error, and every event ends with listeners receiving a
 * CastPlayerCallback. Shared fields are read and written under the inherited read/write lock.
 */
package app.cast;

import android.os.Handler;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.Collections;

import app.cache.StatusTracker;
import app.cache.StateHolder;
import app.device.DeviceInfo;
import app.runtime.StatsReporter;
import app.user.config.PlayPackage;
import json.JsonModel;
import model.status.DeviceItem;
import model.status.DownloadStatus;
import model.status.StatusCallback;
import model.status.TransferStatus;
import app.task.TaskExecutor;

public final class CastPlayer extends StatusTracker<StatusCallback> implements DeviceInfo.Callback {
    /**
     * Number of relaunches made after onError3; it goes back to 0 on a successful launch and on
     * event 2.
     */
    public int retryCount = 0;
    /**
     * Target device, read when event 3 is handled and cleared by event 1.
     */
    public DeviceItem deviceInfo;
    /**
     * Play package that supplies the URL and title for event 3 and the brief data for reports;
     * cleared by event 1.
     */
    public PlayPackage state2;
    /**
     * Last failure text, sent with each listener notification and attached to reports; set to null
     * by events 1 and 2.
     */
    public String errorMessage;

    public CastPlayer() {
        super("CastMng$Player");
    }

    /**
     * The status config's callback points back at this player, so the state table's listener
     * reports to this object.
     */
    @Override
    public final StateHolder createState() {
        CastStateTable stateHolder = new CastStateTable();
        CastPlayConfig statusConfig = new CastPlayConfig();
        statusConfig.callback = this;
        stateHolder.setListener(statusConfig);
        return stateHolder;
    }

    @Override
    public final String eventName(int event) {
        return TransferStatus.NAMES.get(event);
    }

    /**
     * Fills a report under the read lock with the play package serialized as JSON without its
     * playUrls field, plus the last error when one is set.
     */
    @Override
    public final void onResult(int event, StatsReporter.ReportEvent info) {
        lock.readLock().lock();
        CastPlayer tracker = this;
        StatsReporter.ReportEvent reportEvent = info;
        if (tracker.state2 != null) {
            JsonModel data = tracker.state2;

            reportEvent.setDataBrief(data.toJsonExcluding(Collections.singletonList("playUrls")).toString());
        }
        if (tracker.errorMessage != null) {
            reportEvent.setDataError(tracker.errorMessage);
        }
        lock.readLock().unlock();
    }

    /**
     * Asks the device's MediaPlayer capability to play the media and turns each listener outcome
     * into event 4 or 5. If getCapability returns null or the call throws, the catch records the
     * exception text and posts 5.
     */
    public final void startPlayback(MediaInfo mediaInfo, ConnectableDevice device) {
        try {
            CastPlayer connectableDeviceListener = this;
            connectableDeviceListener.log("playMedia: " + mediaInfo.getUrl());
            device.getCapability(MediaPlayer.class).playMedia(mediaInfo, false, new MediaPlayer.LaunchListener() {
                @Override
                public void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
                    // Resetting here gives a later attempt its full three retries.
                    retryCount = 0;
                    postEvent(4);
                }

                @Override
                public void onError(ServiceCommandError error) {
                    // The error text is written under the write lock so readers in onResult and
                    // onStatusChanged always see a whole value.
                    lock.writeLock().lock();
                    errorMessage = "code:" + error.getCode() + " msg:" + error.getMessage();
                    log(("onError " + errorMessage));
                    lock.writeLock().unlock();

                    postEvent(5);
                }

                @Override
                public void onError2() {
                    log(device.getModelName());
                    log("onError2");

                    lock.writeLock().lock();
                    errorMessage = "uninstall Web Video Caster";
                    log(("onError " + errorMessage));
                    lock.writeLock().unlock();

                    postEvent(5);

                    // When a connected service name contains roku in any letter case, listeners
                    // get one extra notification after the failure event.
                    String services = device.getConnectedServiceNames();
                    if (services != null && services.toLowerCase().contains("roku")) {
                        notifyListeners(new androidx.constraintlayout.core.state.u2bbu2bd_2());
                    }
                }

                @Override
                public void onError3() {
                    CastPlayer connectableDeviceListener = CastPlayer.this;
                    // Up to three retries, each 3 seconds later, through a CastLaunchTask with tag
                    // 0 that calls startPlayback again with the same media and device. Calls at
                    // counts 0, 1 and 2 retry, and the call at count 3 fails with event 5. new
                    // Handler() binds to the looper of the thread that runs this callback.
                    if(connectableDeviceListener.retryCount<3){
                        log(("onError3 to Retry:"+retryCount));
                        retryCount++;
                        new Handler().postDelayed(new CastLaunchTask(CastPlayer.this, mediaInfo, device, 0), 3000L);
                    }else {
                        log("onError3 to fail");
                        lock.writeLock().lock();
                        errorMessage = "uninstall Web Video Caster";
                        log(("onError " + errorMessage));
                        lock.writeLock().unlock();

                        postEvent(5);
                    }
                }
            });
        } catch (Exception e) {
            lock.writeLock().lock();
            errorMessage = "exception:" + e.getMessage();
            log(("playMedia " + errorMessage));
            lock.writeLock().unlock();

            postEvent(5);
        }
    }

    @Override
    public final void onStatusChanged(int status, int event, int eventCode, String errMsg) {
        // The superclass handles the status first, and the branches below then react to the event
        // code.
        super.onStatusChanged(status, event, eventCode, errMsg);
        // Event 2 starts a fresh attempt, so old error text and retries are cleared before event 3
        // is posted.
        if (event == 2) {
            lock.writeLock().lock();
            errorMessage = null;
            retryCount=0;
            lock.writeLock().unlock();
            postEvent(3);
        } else if (event == 3) {
            // Package and device are copied under the read lock. Both must already be set here,
            // because state2, its playUrl and deviceInfo are dereferenced without checks.
            lock.readLock().lock();
            PlayPackage data = state2;
            DeviceItem deviceInfo=this.deviceInfo;
            String playUrl=data.playUrl.getUrl();

            lock.readLock().unlock();
            DeviceItem toInfo = deviceInfo;
            ConnectableDevice device = toInfo.device;
            // A missing device, or one without MediaPlayer capability, ends the attempt with event
            // 5 and launches nothing.
            if (device == null || device.getCapability(MediaPlayer.class) == null) {
                lock.writeLock().lock();
                errorMessage = "input params is invalid";
                lock.writeLock().unlock();

                postEvent(5);
            } else {

                // The media is sent as video/mp4, with the package title used as both title and
                // description.
                MediaInfo.Builder builder = new MediaInfo.Builder(playUrl, "video/mp4");
                builder.setTitle(data.title.value);
                builder.setDescription(data.title.value);
                MediaInfo info=builder.build();

                startPlayback(info, deviceInfo.device);
            }
        } else if (event == 4 || event == 5) {
            // Success and failure both lead to event 6 after 300 ms, through CastRunnable with tag
            // 0.
            TaskExecutor executor = TaskExecutor.getInstance();
            CastRunnable task = new CastRunnable(this, 0);
            TaskExecutor.postDelayed(300L, task);
        } else if (event == 1) {
            lock.writeLock().lock();
            errorMessage = null;
            state2 = null;
            deviceInfo = null;
            lock.writeLock().unlock();
        }

        // Every event, including those with no branch above, ends by notifying listeners of the
        // event code with the current error text copied under the read lock.
        lock.readLock().lock();
        String msg = errorMessage;
        lock.readLock().unlock();
        notifyListeners(new CastPlayerCallback(event, eventCode, msg));
    }

    @Override
    public final String stateName(int state) {
        return DownloadStatus.NAMES.get(state);
    }
}
