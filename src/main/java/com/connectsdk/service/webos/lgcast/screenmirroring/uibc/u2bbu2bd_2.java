package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import ad.player.view.PlayerCtrlSceneView;
import ad.player.view.SceneTimerView;
import app.scene.impl.Scener;
import json.cache.AdConfigCache;

/**
 * End of the player overlay's countdown: the timer panel gives way to the Extend / Skip choice,
 * filled with the viewing time that the "ads_rv_video_play" scene unlocks.
 */
public final class u2bbu2bd_2 implements SceneTimerView.SceneTimerListener {
    public final PlayerCtrlSceneView ʻʼʽ;

    public u2bbu2bd_2(PlayerCtrlSceneView view) {
        this.ʻʼʽ = view;
    }

    public final void ʻ() {
        PlayerCtrlSceneView view = this.ʻʼʽ;
        view.removeView(view.sceneTimerView);
        Scener scener = (Scener) AdConfigCache.getInstance().store.scenerMap.get("ads_rv_video_play");
        // Without a scene config the text shows 0 minutes.
        view.actionView.setSpace(scener == null || scener.config == null ? 0 : scener.config.computeWaitSeconds());
        if (view.actionView.getParent() == null) {
            view.addView(view.actionView);
        }
    }
}
