// Stand-in for the myTarget SDK's internal class o9 (its obfuscated name): its step onResponse takes a loaded rewarded
// section. The stand-in SDK loads no section, so the step does nothing.

package com.my.target;

public final class o9 {
    public static void onResponse(o9 owner, r9 section, m result) {
    }
}
