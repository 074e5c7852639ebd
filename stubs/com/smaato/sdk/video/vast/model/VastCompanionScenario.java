// Stand-in for the Smaato SDK's VastCompanionScenario: its VAST VastCompanionScenario model.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public Float width;
    public Float height;
    public VastScenarioResourceData resourceData;
}
