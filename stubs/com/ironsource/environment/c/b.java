// Stand-in for the ironSource SDK's b.

package com.ironsource.environment.c;

public class b {}
