// Stand-in for the myTarget SDK's internal class e0 (its obfuscated name): callers implement its callback d.

package com.my.target;

public final class e0 {
    public interface d {
        void a();
    }
}
