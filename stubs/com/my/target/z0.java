// Stand-in for the myTarget SDK's internal class z0 (its obfuscated name): callers implement its callback a.

package com.my.target;

public final class z0 {
    public interface a {
        void d();
    }
}
