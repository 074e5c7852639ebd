// Stand-in for the myTarget SDK's internal class v (its obfuscated name): its click step ʻ has nothing to open, as the
// stand-in SDK shows no ad.

package com.my.target;

import android.view.View;

public class v {
    public static void ʻ(v owner, View view) {
    }
}
