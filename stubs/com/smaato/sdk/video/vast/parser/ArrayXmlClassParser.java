// Stand-in for the Smaato SDK's ArrayXmlClassParser: its VAST ArrayXmlClass parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    public static void ʻ(List list, List list2, ParseResult parseResult) { }
    public static void ʻʼ(ArrayXmlClassParser arrayXmlClassParser, RegistryXmlParser registryXmlParser, List list, List list2, String string) { }
}
