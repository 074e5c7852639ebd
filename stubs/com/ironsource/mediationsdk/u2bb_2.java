// Stand-in for the ironSource SDK's u2bb_2.

package com.ironsource.mediationsdk;

public class u2bb_2 {}
