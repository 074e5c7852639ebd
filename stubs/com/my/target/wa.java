// Stand-in for the myTarget SDK's internal class wa (its obfuscated name): its step ʻ, given a string, has nothing to
// do here, as the stand-in SDK shows no ad.

package com.my.target;

public final class wa {
    public static void ʻ(wa owner, String value) {
    }
}
