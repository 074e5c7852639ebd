// Stand-in for the Smaato SDK's UniversalAdIdParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class UniversalAdIdParser {
    public static void ʻ(List list, Exception exception) { }
}
