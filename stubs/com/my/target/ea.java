// Stand-in for the myTarget SDK's internal class ea (its obfuscated name): its step ʼ, given a string, has nothing to
// do here, as the stand-in SDK loads nothing.

package com.my.target;

public final class ea {
    public static void ʼ(ea owner, String value) {
    }
}
