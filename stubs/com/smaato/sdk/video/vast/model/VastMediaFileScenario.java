// Stand-in for the Smaato SDK's VastMediaFileScenario.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public long duration;
    public MediaFile mediaFile;
}
