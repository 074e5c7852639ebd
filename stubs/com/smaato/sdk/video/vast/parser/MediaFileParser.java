// Stand-in for the Smaato SDK's MediaFileParser: its VAST MediaFile parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class MediaFileParser {
    public static Object ʻ(String string) { return null; }
    public static void ʻʼ(List list, Exception exception) { }
}
