// Stand-in for the Facebook SDK's u2bdu2be_2.

package com.facebook.appevents;

public class u2bdu2be_2 {}
