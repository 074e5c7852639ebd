// Stand-in for the myTarget SDK's NativeBannerAdLoader: its step ʻ (obfuscated name) takes a loaded native section. The
// stand-in SDK loads no section, so the step does nothing.

package com.my.target.nativeads;

import com.my.target.l;
import com.my.target.m;
import com.my.target.r6;

public final class NativeBannerAdLoader {
    public static void ʻ(NativeBannerAdLoader loader, l engine, r6 section, m result) {
    }
}
