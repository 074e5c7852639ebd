// Stand-in for the nend SDK's internal class a in package p (its obfuscated names): its steps ʼʽ and ʻʽʾ, which make a
// video ad's files ready from a downloaded file. The stand-in SDK downloads no video ad, so both make nothing and give
// null.

package net.nend.android.p;

import android.content.Context;

import java.io.File;

import net.nend.android.i.d;

public final class a {
    public static Object ʼʽ(File file, String appId, net.nend.android.e.a destination, a owner, Context context) {
        return null;
    }

    public static Object ʻʽʾ(File file, d environment, a owner, Context context) {
        return null;
    }
}
