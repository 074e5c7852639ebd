// Stand-in for the Smaato SDK's VastVideoPlayerPresenter$3: an anonymous class of VastVideoPlayerPresenter, which callers reach through its this$0.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerPresenter$3 {
    public VastVideoPlayerPresenter this$0;
}
