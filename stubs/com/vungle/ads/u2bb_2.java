// Stand-in for the Vungle SDK's internal class u2bb_2 (the name the callers use): an ad whose impression is set up on a
// view. Callers only pass it along.

package com.vungle.ads;

public final class u2bb_2 {
}
