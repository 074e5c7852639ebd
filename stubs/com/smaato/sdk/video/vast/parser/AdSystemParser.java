// Stand-in for the Smaato SDK's AdSystemParser: its VAST AdSystem parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class AdSystemParser {
    public static void ʻ(List list, Exception exception) { }
}
