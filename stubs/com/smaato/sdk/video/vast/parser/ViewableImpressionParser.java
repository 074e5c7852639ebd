// Stand-in for the Smaato SDK's ViewableImpressionParser: its VAST ViewableImpression parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void ʻ(RegistryXmlParser registryXmlParser, List list, List list2, List list3, List list4, String string) { }
    public static void ʻʽ(List list, Exception exception) { }
    public static void ʼ(List list, Exception exception) { }
}
