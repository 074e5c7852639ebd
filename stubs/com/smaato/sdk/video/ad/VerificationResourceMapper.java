// Stand-in for the Smaato SDK's VerificationResourceMapper.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import java.util.HashMap;

public class VerificationResourceMapper {
    public static void ʻ(HashMap hashMap, Verification verification, JavaScriptResource javaScriptResource) { }
}
