// Stand-in for the Ogury SDK's internal class nq (its obfuscated name): an ad event. Callers only pass it along.

package com.ogury.ed.internal;

public final class nq {
}
