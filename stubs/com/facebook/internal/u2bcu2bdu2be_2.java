// Stand-in for the Facebook SDK's feature switch u2bcu2bdu2be_2 (the name the callers use). No feature settings are
// fetched here, so no feature is on.

package com.facebook.internal;

public final class u2bcu2bdu2be_2 {

    public enum u2bc_2 {
        ModelRequest
    }

    public static boolean ʻʼ(u2bc_2 feature) {
        return false;
    }
}
