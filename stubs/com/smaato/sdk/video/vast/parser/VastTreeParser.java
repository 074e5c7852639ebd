// Stand-in for the Smaato SDK's VastTreeParser: its VAST VastTree parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void collectParseResult(List list, List list2, ParseResult parseResult) { }
    public static void ʻ(RegistryXmlParser registryXmlParser, List list, List list2, List list3, String string) { }
    public static void ʻʼ(String string, List list) { }
    public static void ʻʽ(List list, Exception exception) { }
}
