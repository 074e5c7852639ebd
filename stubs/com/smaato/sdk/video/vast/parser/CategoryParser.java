// Stand-in for the Smaato SDK's CategoryParser: its VAST Category parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CategoryParser {
    public static void ʻ(List list, Exception exception) { }
}
