// Stand-in for the Chartboost SDK's internal class o1 (its obfuscated name): its step a hands a finished task's result
// to a sink. The stand-in SDK runs no such task, so the step does nothing.

package com.chartboost.sdk.impl;

public final class o1 {
    public static void a(Object sink, Object result) {
    }
}
