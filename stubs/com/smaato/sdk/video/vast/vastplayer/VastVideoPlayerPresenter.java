// Stand-in for the Smaato SDK's VastVideoPlayerPresenter: its VAST player presenter.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.lang.ref.WeakReference;

public class VastVideoPlayerPresenter {
    public final StateMachine vastVideoPlayerStateMachine;
    public WeakReference<VastVideoAdPlayerView> vastVideoPlayerViewReference = new WeakReference<>(null);

    /**
     * Keeps only the state machine; the SDK's presenter keeps and uses every argument.
     */
    public VastVideoPlayerPresenter(Logger logger, VastVideoPlayerModel vastVideoPlayerModel, VastElementPresenter iconPresenter, VastElementPresenter companionPresenter, u2bc_2 playerSession, StateMachine vastVideoPlayerStateMachine) {
        this.vastVideoPlayerStateMachine = vastVideoPlayerStateMachine;
    }

    public static void ʻʼ(VastVideoAdPlayerView vastVideoAdPlayerView) { }
    public static void ʼ(VastVideoPlayerPresenter vastVideoPlayerPresenter, VastVideoAdPlayerView vastVideoAdPlayerView) { }
    public static void ʽ(VastVideoAdPlayerView vastVideoAdPlayerView) { }
    public void onClickFailure() { }
}
