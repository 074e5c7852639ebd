// Stand-in for the nend SDK's internal class a in package l (its obfuscated names): its step deliverCallback, which
// hands a native ad loader's result to its callback. The stand-in SDK loads no native ad, so it has nothing to hand on.

package net.nend.android.l;

import net.nend.android.NendAdNativeClient;

public final class a {
    public static void deliverCallback(a owner, NendAdNativeClient.Callback callback) {
    }
}
