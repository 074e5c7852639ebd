// Stand-in for the Smaato SDK's InLineParser: its VAST InLine parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

public class InLineParser {
    public static void collectParseResult(List list, List list2, ParseResult parseResult) { }
    public static void ʻ(List list, Exception exception) { }
    public static void ʻʼ(List list, Exception exception) { }
    public static void ʻʼʾ(List list, Exception exception) { }
    public static void ʼʽʾ(List list, Exception exception) { }
    public static void ʼʾ(List list, Exception exception) { }
    public static void ʾ(List list, List list2, ParseResult parseResult) { }
    public static void applyParseResult(InLine.Builder builder, List list, ParseResult parseResult) { }
    public static void ʻʽʾ(InLineParser inLineParser, RegistryXmlParser registryXmlParser, InLine.Builder builder, List list, List list2, List list3, List list4, List list5, List list6, String string) { }
}
