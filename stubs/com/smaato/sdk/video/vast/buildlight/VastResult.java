// Stand-in for the Smaato SDK's VastResult.
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}
