// Stand-in for the Facebook SDK's u2bd_2.

package com.facebook.appevents;

public class u2bd_2 {}
