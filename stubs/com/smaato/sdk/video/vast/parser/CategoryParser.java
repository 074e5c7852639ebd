// Stand-in for the Smaato SDK's CategoryParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CategoryParser {
    public static void ʻ(List list, Exception exception) { }
}
