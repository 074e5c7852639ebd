// Stand-in for the Smaato SDK's VastScenarioResourceData: its VAST VastScenarioResourceData model.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
}
