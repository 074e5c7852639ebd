// Stand-in for the myTarget SDK's internal class j6 (its obfuscated name): its step onDataLoaded takes loaded data. The
// stand-in SDK loads none, so the step does nothing.

package com.my.target;

public final class j6 {
    public static void onDataLoaded(j6 owner, k data) {
    }
}
