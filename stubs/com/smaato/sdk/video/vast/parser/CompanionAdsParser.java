// Stand-in for the Smaato SDK's CompanionAdsParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionAdsParser {
    public static void ʽ(List list, Exception exception) { }
}
