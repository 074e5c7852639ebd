// Stand-in for the Facebook SDK's u2bdu2be_2.

package com.facebook.internal;

public class u2bdu2be_2 {}
