// Stand-in for the Smaato SDK's VastVideoAdPlayerView: the view that holds the VAST player.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public void showProgressIndicator(boolean show) { }
    public static void ʽ(VastVideoAdPlayerView vastVideoAdPlayerView) { }
}
