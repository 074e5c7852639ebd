// Stand-in for the Smaato SDK's VastTreeBuilder: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.buildlight;

import com.smaato.sdk.video.fi.NonNullConsumer;

import java.util.Set;

public class VastTreeBuilder {
    public static void ʻ(Set set, NonNullConsumer nonNullConsumer, VastResult vastResult) { }
}
