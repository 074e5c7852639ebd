// Stand-in for the Smaato SDK's MacroInjector: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public class MacroInjector {
    public static Object ʻ(MacroInjector macroInjector, Map.Entry entry, String string) { return null; }
}
