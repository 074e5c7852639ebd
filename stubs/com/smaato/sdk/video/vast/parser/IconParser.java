// Stand-in for the Smaato SDK's IconParser: its VAST Icon parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public class IconParser {
    public static void ʻ(List list, Exception exception) { }
    public static void ʻʽ(List list, Exception exception) { }
    public static void ʼʽ(List list, Exception exception) { }
    public static void ʽ(List list, Exception exception) { }
    public static void ʼ(RegistryXmlParser registryXmlParser, List list, List list2, List list3, List list4, List list5, Icon.Builder builder, String string) { }
}
