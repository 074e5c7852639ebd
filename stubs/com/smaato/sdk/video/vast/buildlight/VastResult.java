// Stand-in for the Smaato SDK's VastResult: a type the app only casts to or passes on.
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}
