// Stand-in for the Facebook SDK's u2bbu2bd_2.

package com.facebook.login;

public class u2bbu2bd_2 {}
