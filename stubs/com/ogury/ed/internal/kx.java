// Stand-in for the Ogury SDK's kx.

package com.ogury.ed.internal;

public class kx {}
