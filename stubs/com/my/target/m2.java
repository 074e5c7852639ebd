// Stand-in for the myTarget SDK's internal class m2 (its obfuscated name): its callback a, which callers implement, and
// its step ʻ, which has nothing to do here, as the stand-in SDK loads nothing.

package com.my.target;

import android.content.Context;

public final class m2 {
    public interface a {
        void a(boolean result);
    }

    public static void ʻ(m2 owner, Context context) {
    }
}
