// Stand-in for the myTarget SDK's internal class y8 (its obfuscated name): its step a has nothing to do here, as the
// stand-in SDK starts nothing.

package com.my.target;

import android.content.Context;

public final class y8 {
    public static void a(Context context) {
    }
}
