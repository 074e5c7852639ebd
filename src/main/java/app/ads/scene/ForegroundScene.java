/*
 * Shows a full ad for one scene once its wait has run out. onNotify restarts the config counters,
 * and execute checks remaining time and ad readiness before calling showByWeight. handle posts
 * phase 4 on entry state 2, and onChange counts shows reported for this scene.
 */
package app.ads.scene;

import ads.state.AdInfo2;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import app.ads5.AdManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlaybackCodes;
import app.runtime.PlayerStates;
import app.scheduling.config.SceneStatistics;
import timber.log.Timber;

/**[调度器展示广告在前台]*/
public final class ForegroundScene extends BaseScene implements PlayerStates.PlayerCallback, PlaybackCodes.IntHandler, PlaybackCodes.Notifier {
    public ForegroundScene() {
        super();
        AdManager.getInstance().addListener(this);
        ActivityLifecycleTracker.getInstance().addEnterStateListener(this);
        ActivityLifecycleTracker.getInstance().addCycleCallback(this);
    }

    @Override
    public final void onNotify() {
        logInfo("onTaskResetCallback");
        SceneStatistics config;
        long time;
        if (null != (config = this.config)) {
            time = System.currentTimeMillis();
            // Restarts from now: beginAt and the update time share one timestamp, and the show
            // count and consumed time go to zero.
            config.beginAt.setValue(time);
            config.setUpdateAt(time);
            config.setTimes(0);
            config.consumeMillis.setValue(0L);
        }
    }

    @Override
    public final void execute() {
        SceneStatistics config;
        // Without config, phase 9 is posted with an error text and nothing else runs.
        if (null == (config = this.config)) {
            notifyListener(9,
                           null,
                           "scene config is empty");
            return;
        }
        int c;
        // c is getRemainingSeconds negated. A result of -30 gives c = 30, posts phase 8 with
        // "remains 30" and returns, while a result of 0 or more lets the show proceed.
        c = -this.config.getRemainingSeconds();
        logInfo(new StringBuilder().append("time remains ").append(c).toString());
        if (0 < c) {
            notifyListener(8,
                           null,
                           new StringBuilder().append("remains ").append(c).toString());
            return;
        }
        AdManager adm;
        adm = AdManager.getInstance();
        // Readiness is checked only after the wait is over; an ad that is not ready posts phase 8
        // with "unloaded".
        if (!adm.isFullReady(false)) {
            logInfo("full ad not ready");
            notifyListener(8,
                           null,
                           "unloaded");
            return;
        }
        // Phase 5 is posted before showByWeight is called.
        notifyListener(5,
                       null,
                       null);
        adm.showByWeight(this.config.getSceneName(), false);
    }

    public final void logInfo(String info) {
        Timber.i(new StringBuilder().append("SceneMng$Scener$ExeAdsInForeground ").append(info).toString());
    }

    @Override
    public final void handle(int stateCode) {
        // Only entry state 2 posts phase 4; other codes are ignored.
        if (2 == stateCode) {
            notifyListener(4,
                           null,
                           null);
        }
    }

    @Override
    public final void onChange(int getId,
                               int type,
                               String n,
                               int adStatus,
                               int time,
                               @NonNull AdInfo2 adInfo) {
        logInfo(new StringBuilder().append("process scene:").append(n).append(" state:").append(PlayerStates.DisplayState.displayNames.get(adStatus))
                .toString());
        String ad;
        // A null adInfo yields a null detail and, for status 7, a null error text.
        ad    = null == adInfo ? null : (adInfo.toJsonString());
        SceneStatistics config;
        long time2;
        // Statuses 7 and 8 both count a show and restart beginAt. Status 7 posts phase 9 with the
        // error message, and status 8 posts phase 6. Other statuses are only logged.
        // Events for other scenes, or any event while config is unset, are only logged.
        if (null == (config = this.config) || !TextUtils.equals(n, config.getSceneName())) {
            return;
        }
        if (7 == adStatus) {
            (config = this.config).setTimes(config.getTimes() + 1);
            time2 = System.currentTimeMillis();
            this.config.beginAt.setValue(time2);
            // The error text here is the ad's error value, whereas AppUsageScene passes the whole
            // JSON.
            notifyListener(9,
                           ad,
                           null == adInfo ? null : (adInfo.error.value));
        } else if (8 == adStatus) {
            (config = this.config).setTimes(config.getTimes() + 1);
            time2 = System.currentTimeMillis();
            this.config.beginAt.setValue(time2);
            notifyListener(6,
                           ad,
                           null);
        }
    }
}
