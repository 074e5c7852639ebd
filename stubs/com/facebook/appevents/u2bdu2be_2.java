// Stand-in for the Facebook SDK's app event queue u2bdu2be_2 (the name the callers use), with its log tag ʻ and its
// flush step ʻ. The stand-in SDK queues no event, so a flush sends nothing.

package com.facebook.appevents;

public final class u2bdu2be_2 {
    public static final String ʻ = u2bdu2be_2.class.getName();

    public static void ʻ(u2bcu2bdu2bf_2 reason) {
    }
}
