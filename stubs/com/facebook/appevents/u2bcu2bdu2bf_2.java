// Stand-in for the Facebook SDK's u2bcu2bdu2bf_2.

package com.facebook.appevents;

public class u2bcu2bdu2bf_2 {}
