// Stand-in for the Chartboost SDK's internal class u8 (its obfuscated name): the step that reports the end of start-up to its callback; the stand-in SDK is never started by the callers.

package com.chartboost.sdk.impl;

public final class u8 {
    public static void a(com.chartboost.sdk.callbacks.StartCallback callback, com.chartboost.sdk.events.StartError error) {
    }
}
