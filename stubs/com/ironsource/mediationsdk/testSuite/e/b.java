// Stand-in for the ironSource SDK's b.

package com.ironsource.mediationsdk.testSuite.e;

public class b {}
