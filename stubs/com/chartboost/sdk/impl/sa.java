// Stand-in for the Chartboost SDK's internal class sa (its obfuscated name): callers implement its callback b.

package com.chartboost.sdk.impl;

public final class sa {
    public interface b {
        void a();
    }
}
