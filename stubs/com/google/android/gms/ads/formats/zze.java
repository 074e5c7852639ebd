// Stand-in for the Google Mobile Ads SDK's internal class zze (its obfuscated name): a native ad view holder, kept
// by the view it holds in the static map zza. The stand-in SDK makes no holder, so the map stays empty.

package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class zze {
    public static final Map<View, zze> zza = new WeakHashMap<>();
}
