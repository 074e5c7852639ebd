// Stand-in for the Smaato SDK's MediaFileParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class MediaFileParser {
    public static Object ʻ(String string) { return null; }
    public static void ʻʼ(List list, Exception exception) { }
}
