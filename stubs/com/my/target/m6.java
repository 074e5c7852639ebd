// Stand-in for the myTarget SDK's internal class m6 (its obfuscated name): its step a opens a promo banner's URL. The
// stand-in SDK shows no banner, so the step does nothing.

package com.my.target;

import android.content.Context;

import com.my.target.nativeads.banners.NativePromoBanner;

public final class m6 {
    public static void a(String url, NativePromoBanner banner, Context context) {
    }
}
