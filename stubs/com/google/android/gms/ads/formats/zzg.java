// Stand-in for the Google Mobile Ads SDK's internal type zzg (its obfuscated name): a native ad view. Callers only
// test a view against it.

package com.google.android.gms.ads.formats;

public interface zzg {
}
