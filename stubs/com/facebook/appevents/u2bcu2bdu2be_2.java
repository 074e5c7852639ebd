// Stand-in for the Facebook SDK's app event logger u2bcu2bdu2be_2 (the name the callers use), made for a context, with
// its implementation ʻ (obfuscated name).

package com.facebook.appevents;

import android.content.Context;

public final class u2bcu2bdu2be_2 {
    public final u2bcu2bf_2 ʻ;

    public u2bcu2bdu2be_2(Context context) {
        this.ʻ = new u2bcu2bf_2(context, null);
    }
}
