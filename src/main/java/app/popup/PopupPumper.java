/*
 * Runs a popup queue as a numbered state machine whose transitions come from the ScheduleTable
 * returned by createState. The handler for each state posts the event that leads onward. State 3
 * takes the oldest queued KeyedRequest, 4 hands it to the main thread, and 5 starts an auto-close
 * countdown when the close mode contains "auto". States 6 and 7 clear the current popup and post
 * 2. Popup callbacks post events 5, 6 and 7, and an ad event of type 8 schedules a PopupSetup
 * after 800 ms.
 */
package app.popup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ads.state.AdInfo2;
import app.ads5.AdManager;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.feedback.ViewActionRunnable;
import app.listener.ListenerRegistry;
import app.util.LogTags;
import app.popup2.KeyedRequest;
import app.popup2.PopupRegistry;
import app.popup3.BasePopup;
import app.runtime.DelayConfig;
import app.runtime.PlayerStates;
import app.task.TaskExecutor;

public final class PopupPumper extends StatusTracker<Object> implements PlayerStates.PlayerCallback, BasePopup.Listener, DelayConfig.DelayListener {
    public KeyedRequest pendingSetup;
    public BasePopup activePopup;
    /**
     * Pending requests, read as KeyedRequest and removed from index 0 in state 3 while holding the
     * inherited write lock.
     */
    public ArrayList queue;
    /**
     * Wall-clock start of the auto-close countdown; 0 means no countdown is running, and onDelay
     * checks this before acting.
     */
    public long alertStartMillis;

    public PopupPumper() {
        super("PopupMng$Pumper");
        this.queue = new ArrayList();
        // Registers for ad events so that onChange can schedule the upgrade popup.
        AdManager.getInstance().addListener(this);
    }

    @Override
    public final void onDismissed(@NonNull BasePopup popup) {
        this.log("onDismiss " + LogTags.describe(popup));
        // Detaches from the popup's listener list before posting event 7.
        popup.listeners.remove(this);
        this.postEvent(7);
    }

    @Override
    public final String eventName(int index) {
        return PopupRegistry.StateLabels.stateLabels.get(index);
    }

    @Override
    public final void onDelay(int delay) {
        KeyedRequest setup = this.pendingSetup;
        BasePopup popup = this.activePopup;
        long start = this.alertStartMillis;
        if (popup != null && setup != null && start > 0L) {
            // closeDuration is in seconds: with 5 and a start 3200 ms ago, remaining is 5000 -
            // 3200 = 1800 ms and the log prints 1, because the division truncates.
            long remaining = (long) setup.data.closeDuration.value * 1000L - (System.currentTimeMillis() - start);
            this.log("onTimerAlertAt remain:" + remaining / 1000L);
            // When time is up, the start is cleared and listener 250 removed before action 1 is
            // posted on the popup, so later ticks see start 0 and do nothing.
            if (remaining <= 0L) {
                this.alertStartMillis = 0L;
                ListenerRegistry.getInstance().removeListener(250, this);
                TaskExecutor.post(new ViewActionRunnable(popup, 1));
            }
        }
    }

    @Override
    public final StateHolder createState() {
        return new ScheduleTable();
    }

    @Override
    public final void onHidden(@NonNull BasePopup popup) {
        this.log("onShown " + LogTags.describe(popup));
        this.postEvent(5);
    }

    @Override
    public final void onStatusChanged(int previous, int state, int event, String reason) {
        super.onStatusChanged(previous, state, event, reason);
        switch (state) {
            case 1:
                this.postEvent(2);
                return;
            case 2:
            default:
                break;
            case 3:
                // The queue is touched only under the write lock, which is released on both
                // branches before the next event is posted.
                this.lock.writeLock().lock();
                if (this.queue.isEmpty()) {
                    this.lock.writeLock().unlock();
                    this.postEvent(2);
                } else {
                    this.pendingSetup = (KeyedRequest) this.queue.get(0);
                    this.queue.remove(0);
                    this.lock.writeLock().unlock();
                    this.postEvent(4);
                }
                break;
            case 4:
                // The popup is made and shown on the main thread (a PopupWindow needs its looper).
                TaskExecutor.post(new com.connectsdk.service.webos.lgcast.common.streaming.UdpTaskRunnable(this, 1));
                break;
            case 5:
                KeyedRequest req = this.pendingSetup;
                // Only close modes containing "auto", such as "autoclick", start the countdown,
                // which ticks through listener 250 into onDelay.
                if (req != null && req.data.closeMode.value.contains("auto")) {
                    this.alertStartMillis = System.currentTimeMillis();
                    ListenerRegistry.getInstance().addListener(250, this);
                }
                break;
            // States 6 and 7 both clear the request and popup and post 2; only 7 also stops the
            // countdown.
            case 6:
                this.pendingSetup = null;
                this.activePopup = null;
                this.postEvent(2);
                break;
            case 7:
                this.pendingSetup = null;
                this.activePopup = null;
                this.postEvent(2);
                this.alertStartMillis = 0L;
                ListenerRegistry.getInstance().removeListener(250, this);
        }

    }

    @Override
    public final void onCreated(@NonNull BasePopup popup) {
        this.log("onShowFail " + LogTags.describe(popup));
        this.postEvent(6);
    }

    @Override
    public final void onChange(int beforeType, int afterType, String name, int eventType, int nif, @NonNull AdInfo2 info) {
        // Event type 8 schedules PopupSetup to run after 800 ms.
        if (eventType == 8) {
            PopupSetup popSetup = new PopupSetup();
            TaskExecutor.getInstance().getClass();
            TaskExecutor.postDelayed(800L, popSetup);
        }
    }

    @Override
    public final String stateName(int index) {
        return PopupRegistry.StateLabelsAlt.stateLabels.get(index);
    }
}
