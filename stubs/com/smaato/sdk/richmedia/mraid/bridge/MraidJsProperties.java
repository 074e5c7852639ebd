// Stand-in for the Smaato SDK's MraidJsProperties.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public class MraidJsProperties {
    public static void ʻʼ(MraidException mraidException, ErrorListener errorListener) { }
    public static void ʽ(MraidException mraidException, ErrorListener errorListener) { }
    public Object getExpandProperties() { return null; }
}
