// Stand-in for the IronSource SDK's internal class b (its obfuscated name). It collects nothing from the Context and
// gives null.

package com.ironsource.sdk.service;

import android.content.Context;

public final class b {
    public static Object a(Context context) {
        return null;
    }
}
