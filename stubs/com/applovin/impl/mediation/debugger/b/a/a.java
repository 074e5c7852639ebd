// Stand-in for the AppLovin SDK's internal mediation debugger network entry a (its obfuscated name). Callers only
// pass it along.

package com.applovin.impl.mediation.debugger.b.a;

public final class a {
}
