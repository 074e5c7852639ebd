// Stand-in for the ironSource SDK's internal test-suite class a in package c (its obfuscated names). Callers only name
// the type.

package com.ironsource.mediationsdk.testSuite.c;

public final class a {
}
