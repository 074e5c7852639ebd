// Stand-in for the Smaato SDK's IconClicksParser: its VAST IconClicks parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public class IconClicksParser {
    public static void ʻʼ(List list, Exception exception) { }
    public static void ʽ(List list, Exception exception) { }
    public static void ʻ(RegistryXmlParser registryXmlParser, IconClicks.Builder builder, List list, List list2, String string) { }
}
