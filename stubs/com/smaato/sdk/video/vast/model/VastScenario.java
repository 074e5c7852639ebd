// Stand-in for the Smaato SDK's VastScenario: its VAST VastScenario model.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public VastMediaFileScenario vastMediaFileScenario;
}
