// Stand-in for the myTracker SDK's a.

package com.my.tracker.obfuscated;

public class a {}
