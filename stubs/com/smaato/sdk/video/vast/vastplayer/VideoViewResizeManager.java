// Stand-in for the Smaato SDK's VideoViewResizeManager: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.model.MediaFile;

public class VideoViewResizeManager {
    public static VideoViewResizeManager create(MediaFile mediaFile) { return null; }
}
