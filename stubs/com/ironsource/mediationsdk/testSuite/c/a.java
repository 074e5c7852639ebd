// Stand-in for the ironSource SDK's a.

package com.ironsource.mediationsdk.testSuite.c;

public class a {}
