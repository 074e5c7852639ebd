// Stand-in for the Smaato SDK's VastVideoPlayerModel: its VAST player model.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.model.VastBeaconEvent;

import java.util.concurrent.atomic.AtomicReference;

public class VastVideoPlayerModel {
    public final AtomicReference<VastVideoPlayer.EventListener> ʻʼ = new AtomicReference<>();

    public void ʻʼ(VastBeaconEvent vastBeaconEvent) { }
}
