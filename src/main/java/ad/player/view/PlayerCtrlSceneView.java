/*
 * Hosts the ad-unlock scene over the player and drives it from state events of the scener
 * registered for the "ads_rv_video_play" placement. The view listens to that scener while attached
 * and stops on detach. onStateChanged moves sceneState from 0 to 1 when state 3 arrives and the
 * scener's status is not 2. setSceneState posts each accepted change to TaskExecutor as a
 * PlayerCommandTask. It holds a SceneTimerView child and an ExtendSkipView whose taps report back
 * to this view.
 */
package ad.player.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

import app.scene.impl.Scener;
import app.scheduling.config.StateListener;
import app.scheduling.config.StateNames;
import app.player.PlayerCommandTask;
import app.state2.Colors;
import app.task.TaskExecutor;
import app.util.LayoutUtils;
import app.util.LogTags;
import app.util2.LogUtil;
import json.cache.AdConfigCache;

public final class PlayerCtrlSceneView extends ConstraintLayout
        implements StateListener, ExtendSkipView.ExtendSkipListener {
    @SceneState
    public int sceneState = 0;
    public SceneTimerView sceneTimerView;
    public ExtendSkipView actionView;

    public PlayerCtrlSceneView(@NonNull Context context) {
        super(context);
        // VISIBLE is 0, so VISIBLE ^ 4 is 4, the INVISIBLE constant: the scene starts hidden.
        setVisibility(VISIBLE ^ 4);
        sceneTimerView = new SceneTimerView(getContext());
        LayoutUtils.roundCorners(sceneTimerView, Colors.TIMER_COLOR, LayoutUtils.dp(6f));
        addView(sceneTimerView);

        actionView = new ExtendSkipView(getContext());
        actionView.setCallback(this);
        LayoutUtils.roundCorners(actionView, Colors.TIMER_COLOR, LayoutUtils.dp(10f));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Scener scener = (Scener) AdConfigCache.
                getInstance().
                store.
                scenerMap.
                get("ads_rv_video_play");
        // A missing scener leaves the view unregistered, so it receives no state events.
        if (scener != null) {
            scener.addListener(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Scener scener = (Scener) AdConfigCache.
                getInstance().
                store.
                scenerMap.
                get("ads_rv_video_play");
        if (scener != null) {
            scener.removeListener(this);
        }
    }

    @Override
    public final void onStateChanged(int state, String placementId) {
        if (!"ads_rv_video_play".equals(placementId)) {
            return;
        }
        if (state == 3 && sceneState == 0) {
            Scener scene = (Scener) AdConfigCache.
                    getInstance().
                    store.
                    scenerMap.
                    get("ads_rv_video_play");
            // A missing scener counts as status 2, so without one the state stays at 0.
            if ((scene == null ? 2 : scene.getStatus()) != 2) {
                setSceneState(1);
            }
        }
    }

    @UiThread
    public final void setSceneState(@SceneState int state) {
        // Values outside 0 to 2 and repeats of the current state are ignored, so each distinct
        // change posts exactly one command.
        if (!SceneState.validStates.contains(state) || sceneState == state) {
            return;
        }
        sceneState = state;
        TaskExecutor.post(new PlayerCommandTask(this, state, 1));
    }

    @Override
    public final void onStateNameChanged(int state, String placementId) {
        if (!"ads_rv_video_play".equals(placementId)) {
            return;
        }
        String message = "PlayerCtrlSceneView " + "onSceneStateChanged state:" +
                StateNames.STATE_NAMES.get(state);
        String tag = LogTags.TAG;
        LogUtil.logChunked(message);
        // State 2 hides the scene again, using the same 0 ^ 4 value as the constructor.
        if (state == 2) {
            setVisibility(VISIBLE ^ 4);
        }
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface SceneState {
        /**
         * The accepted scene states; setSceneState checks against this list before storing a
         * value.
         */
        List<Integer> validStates = Arrays.asList(0, 1, 2);
    }
}
