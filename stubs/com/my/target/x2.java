// Stand-in for the myTarget SDK's internal class x2 (its obfuscated name): its step ʻʽ, given a request's parameters,
// has nothing to do here, as the stand-in SDK loads nothing.

package com.my.target;

import android.content.Context;

public final class x2 {
    public static void ʻʽ(x2 owner, p5 params, Context context) {
    }
}
