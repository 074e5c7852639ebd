// Stand-in for the myTarget SDK's internal class sa (its obfuscated name): callers implement its callback a.

package com.my.target;

public final class sa {
    public interface a {
        void a(boolean result);
    }
}
