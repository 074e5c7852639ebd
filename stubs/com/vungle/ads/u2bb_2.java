// Stand-in for the Vungle SDK's u2bb_2.

package com.vungle.ads;

public class u2bb_2 {}
