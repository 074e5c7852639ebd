// Stand-in for the Smaato SDK's VerificationResourceMapper: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public class VerificationResourceMapper {
    public static void ʻ(HashMap hashMap, Verification verification, JavaScriptResource javaScriptResource) { }
}
