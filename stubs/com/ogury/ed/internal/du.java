// Stand-in for the Ogury SDK's du.

package com.ogury.ed.internal;

public class du {}
