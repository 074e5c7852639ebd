// Stand-in for the Smaato SDK's CheckedFunctionUtils: the helpers that join two CheckedFunctions.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    // The value goes through the first function, and its result through the second.
    public static Object applyBoth(CheckedFunction first, CheckedFunction second, Object value) {
        return second.apply(first.apply(value));
    }

    // The same join under the name the obfuscated callers use.
    public static Object ʻ(CheckedFunction first, CheckedFunction second, Object value) {
        return applyBoth(first, second, value);
    }
}
