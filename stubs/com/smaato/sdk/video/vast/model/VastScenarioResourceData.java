// Stand-in for the Smaato SDK's VastScenarioResourceData.
package com.smaato.sdk.video.vast.model;

public class VastScenarioResourceData {
}
