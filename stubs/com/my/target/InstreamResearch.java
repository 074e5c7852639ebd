// Stand-in for the myTarget SDK's InstreamResearch: its step ʻ (obfuscated name) handles a loaded research section. The
// stand-in SDK loads no section, so the step does nothing.

package com.my.target;

public final class InstreamResearch {
    public static void ʻ(InstreamResearch research, f3 section, m result) {
    }
}
