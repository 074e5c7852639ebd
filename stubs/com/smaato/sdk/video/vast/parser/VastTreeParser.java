// Stand-in for the Smaato SDK's VastTreeParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class VastTreeParser {
    public static void collectParseResult(List list, List list2, ParseResult parseResult) { }
    public static void ʻ(RegistryXmlParser registryXmlParser, List list, List list2, List list3, String string) { }
    public static void ʻʼ(String string, List list) { }
    public static void ʻʽ(List list, Exception exception) { }
}
