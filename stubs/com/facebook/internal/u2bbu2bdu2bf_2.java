// Stand-in for the Facebook SDK's u2bbu2bdu2bf_2.

package com.facebook.internal;

public class u2bbu2bdu2bf_2 {}
