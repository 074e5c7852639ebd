// Stand-in for the myTarget SDK's internal class e7 (its obfuscated name): its step ʻ, told whether a check passed, has
// nothing to do here, as the stand-in SDK loads nothing.

package com.my.target;

public final class e7 {
    public static void ʻ(e7 owner, boolean result) {
    }
}
