// Stand-in for the Smaato SDK's LinearParser: its VAST Linear parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Linear;

import java.util.List;

public class LinearParser {
    public static void ʻʽ(List list, Exception exception) { }
    public static void ʻ(Linear.Builder builder, List list, ParseResult parseResult) { }
    public static void ʻʼ(Linear.Builder builder, List list, ParseResult parseResult) { }
    public static void ʻʼʽ(Linear.Builder builder, List list, ParseResult parseResult) { }
    public static void ʼ(Linear.Builder builder, List list, ParseResult parseResult) { }
    public static void ʽ(RegistryXmlParser registryXmlParser, Linear.Builder builder, List list, String string) { }
}
