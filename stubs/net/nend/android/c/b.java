// Stand-in for the nend SDK's internal class b in package c (its obfuscated names): its steps ʻʼ (report a failure to a
// native ad callback), ʻ (hand a loaded image to it) and ʻʽ (open a resolved URL). The stand-in SDK loads no native ad,
// so all three do nothing.

package net.nend.android.c;

import android.content.Context;
import android.graphics.Bitmap;

import net.nend.android.NendAdNative;

public final class b {
    public static void ʻʼ(NendAdNative.Callback callback, Throwable error) {
    }

    public static void ʻ(b owner, NendAdNative.Callback callback, Bitmap image) {
    }

    public static void ʻʽ(b owner, Context context, String url, Exception error) {
    }
}
