// Stand-in for the ironSource SDK's internal device utility h (its obfuscated name): C, the advertising id, and D, the
// limit-ad-tracking flag, both read from Google Play services. There are no Play services here, so both give null.

package com.ironsource.environment;

import android.content.Context;

public final class h {
    public static String C(Context context) {
        return null;
    }

    public static String D(Context context) {
        return null;
    }
}
