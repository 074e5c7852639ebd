// Stand-in for the Smaato SDK's VastTreeBuilder.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;
import java.util.Set;

public class VastTreeBuilder {
    public static void ʻ(Set set, NonNullConsumer nonNullConsumer, VastResult vastResult) { }
}
