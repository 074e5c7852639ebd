// Stand-in for the Smaato SDK's CheckedFunctionUtils.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object applyBoth(CheckedFunction checkedFunction, CheckedFunction checkedFunction2, Object object) { return null; }
    public static Object ʻ(CheckedFunction checkedFunction, CheckedFunction checkedFunction2, Object object) { return null; }
}
