// Stand-in for the myTarget SDK's internal class o2 (its obfuscated name): its step ʻ takes a loaded instream section.
// The stand-in SDK loads no section, so the step does nothing.

package com.my.target;

public final class o2 {
    public static void ʻ(o2 owner, h3 settings, s2 section, m result) {
    }
}
