// Stand-in for the myTracker SDK's q.

package com.my.tracker.obfuscated;

public class q {}
