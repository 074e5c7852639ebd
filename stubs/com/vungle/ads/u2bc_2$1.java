// Stand-in for the Vungle SDK's u2bc_2$1.

package com.vungle.ads;

public class u2bc_2$1 {}
