// Stand-in for the Smaato SDK's VideoTimings: a type the app only casts to or passes on.
package com.smaato.sdk.video.vast.vastplayer;

public class VideoTimings {
}
