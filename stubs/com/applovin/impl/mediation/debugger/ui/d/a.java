// Stand-in for the AppLovin SDK's internal mediation debugger list item a (its obfuscated name). Callers only pass
// it along.

package com.applovin.impl.mediation.debugger.ui.d;

public final class a {
}
