// Stand-in for the myTracker SDK's m.

package com.my.tracker.obfuscated;

public class m {}
