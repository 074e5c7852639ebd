// Stand-in for the myTarget SDK's InstreamAd: its step ʻ (obfuscated name) takes a loaded instream section. The
// stand-in SDK loads no section, so the step does nothing.

package com.my.target.instreamads;

import com.my.target.m;
import com.my.target.s2;

public final class InstreamAd {
    public static void ʻ(InstreamAd ad, s2 section, m result) {
    }
}
