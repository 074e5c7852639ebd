// Stand-in for the myTarget SDK's internal class e2 (its obfuscated name): its step ʻ has nothing to do here, as the
// stand-in SDK loads nothing.

package com.my.target;

import android.content.Context;

public final class e2 {
    public static void ʻ(e2 owner, Context context) {
    }
}
