// Stand-in for the AppLovin SDK's internal mediation debugger screen c (its obfuscated name). The stand-in SDK has
// no mediation debugger, so opening its keywords page does nothing.

package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class c {
    public static void initKeywordsActivity(com.applovin.impl.mediation.debugger.b.a.a network,
            com.applovin.impl.mediation.debugger.ui.d.a item, o sdk, MaxDebuggerWaterfallKeywordsActivity activity) {
    }
}
