// Stand-in for the myTarget SDK's internal class q4 (its obfuscated name): callers implement its callback b, and call
// its step c, which has nothing to do here, as the stand-in SDK shows no ad.

package com.my.target;

public class q4 {
    public interface b {
        void c();
    }

    public void c() {
    }
}
