// Stand-in for the Ogury SDK's ix.

package com.ogury.ed.internal;

public class ix {}
