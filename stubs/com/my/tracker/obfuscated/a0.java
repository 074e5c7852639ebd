// Stand-in for the myTracker SDK's internal class a0 (its obfuscated name). Its start-up step tracks nothing here.

package com.my.tracker.obfuscated;

import android.content.Context;

public final class a0 {
    public static void ʻ(Context context) {
    }
}
