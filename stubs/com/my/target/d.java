// Stand-in for the myTarget SDK's internal class d (its obfuscated name): its click step ʻ has nothing to open, as the
// stand-in SDK shows no ad.

package com.my.target;

import android.view.View;

public final class d {
    public static void ʻ(d owner, View view) {
    }
}
