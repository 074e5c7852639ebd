// Stand-in for the myTracker SDK's x.

package com.my.tracker.obfuscated;

public class x {}
