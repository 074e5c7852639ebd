// Stand-in for the Smaato SDK's VideoTimings.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoTimings {
}
