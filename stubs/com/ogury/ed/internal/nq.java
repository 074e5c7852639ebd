// Stand-in for the Ogury SDK's nq.

package com.ogury.ed.internal;

public class nq {}
