// Stand-in for the Chartboost SDK's internal class o1 (its obfuscated name): the step that hands a finished task's result on; the stand-in SDK runs no such task.

package com.chartboost.sdk.impl;

public final class o1 {
    public static void a(Object sink, Object result) {
    }
}
