// Stand-in for the Smaato SDK's VastScenarioResourceDataConverter.
package com.smaato.sdk.video.vast.utils;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

public class VastScenarioResourceDataConverter {
    /**
     * Always null here; the SDK's converter returns a URI.
     */
    public String getUriFromResources(VastScenarioResourceData resourceData, int width, int height) { return null; }
}
