// Stand-in for the myTracker SDK's v.

package com.my.tracker.obfuscated;

public class v {}
