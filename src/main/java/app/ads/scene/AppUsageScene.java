/*
 * Arms and shows a full ad for one scene on a countdown advanced by delay ticks. onDelay publishes
 * the remaining wait and arms canExecute once the wait reaches zero with a full ad ready, and
 * execute shows only while armed. onChange reacts to display statuses for this scene by disarming,
 * toggling ready and counting shows in config.
 */
package app.ads.scene;

import ads.state.AdInfo2;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import app.ads5.AdManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.DelayConfig;
import app.runtime.PlaybackCodes;
import app.runtime.PlayerStates;
import app.runtime.RefreshStates;
import app.scene.impl.NamedStateTask;
import app.scene.impl.Scener;
import app.scheduling.config.SceneStatistics;
import app.config.ConfigHolder;
import timber.log.Timber;
import app.listener.ListenerRegistry;

public final class AppUsageScene extends BaseScene implements PlayerStates.PlayerCallback, DelayConfig.DelayListener, RefreshStates.RefreshListener, PlaybackCodes.Notifier, PlaybackCodes.IntHandler {
    /**
     * Cleared by onChange on statuses 6, 7 and 8.
     */
    public boolean canExecute;
    /**
     * Cleared by status 6 and restored by 7 or 8; while false, onDelay skips counting.
     */
    public boolean ready    ;

    public AppUsageScene() {
        super();
        this.canExecute = false;
        this.ready      = true;
        ConfigHolder.getInstance().addListener(this);
        AdManager.getInstance().addListener(this);
        // This is the key-1000 registration; handle re-adds it on entry state 2 and removes it on
        // state 1, and onAttach removes it.
        ListenerRegistry.getInstance().addListener(1000, this);
        ActivityLifecycleTracker.getInstance().addCycleCallback(this);
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
    }

    @Override
    public final void onNotify() {
        logInfo("onTaskResetCallback");
        SceneStatistics config;
        if (null != (config = this.config)) {
            // Stamps the update time 5000 ms before now, whereas status 8 in onChange stamps the
            // current time.
            config.setUpdateAt(System.currentTimeMillis() - 5000L);
        }
    }

    @Override
    public final void execute() {
        if (null == this.config) {
            notifyListener(9,
                           null,
                           "scene config is empty");
            return;
        }
        if (canExecute && AdManager.getInstance().isFullReady(false)) {
            logInfo("doExecute show");
            notifyListener(5,
                           null,
                           null);
            AdManager.getInstance().showByWeight(this.config.getSceneName(), false);
        } else {
            notifyListener(8,
                           null,
                           "Both ads is not ready");
        }
    }

    @Override
    public final void onRefresh(int event) {
        // Phase 2 is posted only when both ads_rv and ads_in are enabled.
        if (ConfigHolder.getInstance().isEnabled("ads_rv") && ConfigHolder.getInstance().isEnabled("ads_in")) {
            notifyListener(2,
                           null,
                           null);
        }
    }

    @Override
    public final void onDelay(int event) {
        // Ticks count only while the lifecycle tracker reports entry state 2.
        if (2 != ActivityLifecycleTracker.getInstance().getEnterState()) {
            return;
        }
        // consumeTick is evaluated last, so it runs only when config is set, ads_rv is off and
        // ready is true.
        if (null != this.config && !ConfigHolder.getInstance().isEnabled("ads_rv") && this.ready && this.config.consumeTick()) {
            SceneStatistics sc;
            final int remain;
            // Wait seconds minus consumed whole seconds: a wait of 60 with 45500 ms consumed gives
            // 60 - 45 = 15.
            remain = (int) ((sc = this.config).computeWaitSeconds() - sc.consumeMillis.value / 1000L);
            logInfo(new StringBuilder().append("onTimerAlertAt remain consume: ").append(remain).append(" times:").append(this.config.getTimes()).append(" canExecute:")
                    .append(this.canExecute).toString());
            final SceneListener sl;
            // The remaining value is published on every counted tick, including zero and negative
            // values.
            if (null != (sl = this.listener)) {
                final String sn;
                sn = this.config.getSceneName();
                ((Scener) sl).notifyListeners(new NamedStateTask(sn,
                                                              remain));
            }
            // An armed scene skips this block, so arming happens once per cycle. With times at
            // zero or less, arming also needs preposeFlag of at least 1 and then posts phase 4.
            // Otherwise times is incremented, and once it passes zero a later tick arms without
            // posting phase 4.
            if (0 >= remain && AdManager.getInstance().isFullReady(false) && !this.canExecute) {
                SceneStatistics config;
                if (0 >= (config = this.config).getTimes()) {
                    if (1 <= config.preposeFlag.value) {
                        this.canExecute = true;
                        notifyListener(4,
                                       null,
                                       null);
                    } else {
                        (config = this.config).setTimes(config.getTimes() + 1);
                    }
                } else {
                    this.canExecute = true;
                }
            }
        }
    }

    public final void logInfo(String text) {
        Timber.i(new StringBuilder().append("SceneMng$Scener$ExeAdsAppUsage ").append(text).toString());
    }

    @Override
    public final void handle(int stateCode) {
        logInfo(new StringBuilder().append("onApplicationEnterState ").append(PlaybackCodes.AppStateCode.stateNames.get(stateCode)).toString());
        if (2 == stateCode) {
            ListenerRegistry.getInstance().addListener(1000, this);
        } else if (1 == stateCode) {
            ListenerRegistry.getInstance().removeListener(1000, this);
        }
    }

    @Override
    public final void onAttach() {
        final AdManager am;
        (am = AdManager.getInstance()).placements.addListener(this);
        am.lock.addListener(this);
        ListenerRegistry.getInstance().removeListener(1000, this);
    }

    @Override
    public final void onChange(int geiId,
                               int type,
                               String n,
                               int adStatus,
                               int time,
                               @NonNull AdInfo2 adInfo) {
        logInfo(new StringBuilder().append("processAdsStateChanged scene:").append(n).append(" state:").append(PlayerStates.DisplayState.displayNames.get(adStatus)).toString());
        // Events for other scenes, or any event while config is unset, are only logged.
        if (null == this.config || !TextUtils.equals(n, this.config.getSceneName())) {
            return;
        }
        final String ad;
        ad = adInfo.toJsonString();
        // Status 7 counts a show, disarms, keeps ready true and posts phase 9 with the ad JSON as
        // both detail and error text.
        if (7 == adStatus) {
            this.canExecute = false;
            this.ready      = true;
            this.config.setTimes(this.config.getTimes() + 1);
            notifyListener(9,
                           ad,
                           adInfo.toJsonString());
        } else if (6 == adStatus) {
            // Status 6 counts a show and clears ready, pausing the countdown.
            this.canExecute = false;
            this.ready      = false;
            this.config.setTimes(this.config.getTimes() + 1);
        } else if (8 == adStatus) {
            // Status 8 restamps the update time, restores ready, disarms, consumes a tick without
            // checking its result and posts phase 6.
            this.config.setUpdateAt(System.currentTimeMillis());
            this.ready      = true;
            this.canExecute = false;
            this.config.consumeTick();
            notifyListener(6,
                           ad,
                           null);
        }
    }
}
