// Stand-in for the myTracker SDK's u2bc_2.

package com.my.tracker.obfuscated;

public class u2bc_2 {}
