// Stand-in for the Smaato SDK's VastIconScenario: its VAST VastIconScenario model.
package com.smaato.sdk.video.vast.model;

public class VastIconScenario {
    public Float width;
    public Float height;
    public VastScenarioResourceData resourceData;
    public long duration;
}
