// Stand-in for the Smaato SDK's VideoPlayerPreparer.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoPlayerPreparer {
}
