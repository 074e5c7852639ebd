// Stand-in for the ironSource SDK's a.

package com.ironsource.lifecycle.a;

public class a {}
