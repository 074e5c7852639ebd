// Stand-in for the myTarget SDK's internal class u0 (its obfuscated name): callers implement its callback a.

package com.my.target;

public final class u0 {
    public interface a {
        void a();
    }
}
