// Stand-in for the Smaato SDK's CompanionParser: its VAST Companion parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class CompanionParser {
    public static void ʻ(List list, Exception exception) { }
    public static void ʻʼʾ(List list, Exception exception) { }
    public static void ʻʾ(List list, Exception exception) { }
    public static void ʼ(List list, Exception exception) { }
    public static void ʼʾ(List list, List list2, ParseResult parseResult) { }
    public static void ʽ(List list, Exception exception) { }
    public static void ʾ(ParseError parseError) { }
}
