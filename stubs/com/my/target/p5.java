// Stand-in for the myTarget SDK's internal class p5 (its obfuscated name): an ad request's parameters, whose step ʻ has
// nothing to do here, as the stand-in SDK loads nothing.

package com.my.target;

import android.content.Context;

public final class p5 {
    public static void ʻ(p5 owner, Context context) {
    }
}
