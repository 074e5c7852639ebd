/*
 * Tracks one scene through the state machine that SceneGraph defines and turns state changes into
 * scene actions. Entering state 4 runs the scene, entering 6 to 9 schedules event 10 after a delay
 * of 50, and entering 2 calls onAttach. Each change is also logged through SdkLogger with the
 * current detail and status, and then sent to listeners as a SceneStateTask.
 */
package app.scene.impl;

import androidx.annotation.NonNull;

import app.ads.scene.BaseScene;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.report4.SdkLogger;
import app.runtime.StatsReporter;
import app.scheduling.config.PhaseNames;
import app.scheduling.config.SceneStatistics;
import app.scheduling.config.StateListener;
import app.scheduling.config.StateNames;
import app.task.TaskExecutor;

public final class Scener extends StatusTracker<StateListener> implements BaseScene.SceneListener {
    /**
     * SceneDispatcher sets this before posting event 2 to give the reason; entering state 3 clears
     * it.
     */
    public String status;
    public String detail;
    public SceneStatistics config;
    @SceneStatistics.ScenePresets
    public String sceneName;
    public BaseScene scene;

    public Scener(@SceneStatistics.ScenePresets String str, @NonNull BaseScene baseScene) {
        super("SceneMng$Scener$" + str);
        this.sceneName = str;
        this.scene = baseScene;
        // Registers this tracker as the scene's listener.
        baseScene.listener = this;
    }

    @Override // app.cache.StatusTracker
    public final StateHolder createState() {
        return new SceneGraph();
    }

    @Override // app.cache.StatusTracker
    public final String stateName(int i) {
        return StateNames.STATE_NAMES.get(i);
    }

    @Override // app.cache.StatusTracker
    public final String eventName(int i) {
        return PhaseNames.PHASE_NAMES.get(i);
    }

    @Override // app.cache.StatusTracker
    public final void onStatusChanged(int i, int i2, int i3, String str) {
        super.onStatusChanged(i, i2, i3, str);
        // Clearing on entry to state 3 keeps a later report from carrying an older reason.
        if (i2 == 3) {
            this.status = null;
            this.detail = null;
        }
        if (i2 == 4) {
            this.scene.execute();
        } else if (i2 == 6 || i2 == 7 || i2 == 9 || i2 == 8) {
            TaskExecutor.getInstance().postDelayed(50, new DeferredRunnable(this, 0));
        } else if (i2 == 2) {
            this.scene.onAttach();
        }
        StatsReporter.ReportEvent reportEvent = new StatsReporter.ReportEvent();
        String str2 = this.detail;
        reportEvent.dataBrief.setValue(str2);
        String str3 = this.status;
        reportEvent.dataError.setValue(str3);
        // The event name joins the state name and the scene name with underscores swapped for $;
        // for example, scene "inter_foreground" gives scener_<state>_inter$foreground.
        SdkLogger.log(String.format("scener_%s_%s", StateNames.STATE_NAMES.get(Integer.valueOf(i2)), this.sceneName.replace("_", "$")), reportEvent);
        notifyListeners(new SceneStateTask(this, i2, i3));
    }
}
