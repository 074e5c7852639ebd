// Stand-in for the Chartboost SDK's internal class u8 (its obfuscated name): its step a reports the end of the SDK's
// start-up to its callback. The stand-in SDK is not started by the callers, so the step does nothing.

package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public final class u8 {
    public static void a(StartCallback callback, StartError error) {
    }
}
