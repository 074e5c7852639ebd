// Stand-in for the Smaato SDK's CompanionAdsParser: its VAST CompanionAds parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionAdsParser {
    public static void ʽ(List list, Exception exception) { }
}
