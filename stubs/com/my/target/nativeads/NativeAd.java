// Stand-in for the myTarget SDK's NativeAd: its step ʻ (obfuscated name) takes a loaded native section. The stand-in
// SDK loads no section, so the step does nothing.

package com.my.target.nativeads;

import com.my.target.m;
import com.my.target.r6;

public final class NativeAd {
    public static void ʻ(NativeAd ad, r6 section, m result) {
    }
}
