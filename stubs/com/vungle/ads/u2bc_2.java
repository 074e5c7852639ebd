// Stand-in for the Vungle SDK's internal class u2bc_2 (the name the callers use). Callers only pass it along.

package com.vungle.ads;

public final class u2bc_2 {
}
