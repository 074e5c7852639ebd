// Stand-in for the Smaato SDK's VastMediaFileScenario: its VAST VastMediaFileScenario model.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public long duration;
    public MediaFile mediaFile;
}
