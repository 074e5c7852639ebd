// Stand-in for the Smaato SDK's VastVideoPlayerPresenter$2: an anonymous class of VastVideoPlayerPresenter, which callers reach through its this$0.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerPresenter$2 {
    public VastVideoPlayerPresenter this$0;
}
