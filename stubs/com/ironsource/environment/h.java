// Stand-in for the ironSource SDK's h.

package com.ironsource.environment;

public class h {}
