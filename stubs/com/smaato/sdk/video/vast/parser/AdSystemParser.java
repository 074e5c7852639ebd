// Stand-in for the Smaato SDK's AdSystemParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class AdSystemParser {
    public static void ʻ(List list, Exception exception) { }
}
