// Stand-in for the Smaato SDK's ViewableImpressionParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ViewableImpressionParser {
    public static void ʻ(RegistryXmlParser registryXmlParser, List list, List list2, List list3, List list4, String string) { }
    public static void ʻʽ(List list, Exception exception) { }
    public static void ʼ(List list, Exception exception) { }
}
