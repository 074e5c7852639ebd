// Stand-in for the myTarget SDK's MyTargetManager: its start-up step ʻ (obfuscated name) starts nothing here.

package com.my.target.common;

import android.content.Context;

public final class MyTargetManager {
    public static void ʻ(Context context) {
    }
}
