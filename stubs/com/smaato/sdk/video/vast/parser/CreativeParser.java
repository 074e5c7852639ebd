// Stand-in for the Smaato SDK's CreativeParser: its VAST Creative parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

public class CreativeParser {
    public static void ʻʼ(RegistryXmlParser registryXmlParser, Creative.Builder builder, List list, String string) { }
    public static void ʻʽ(Creative.Builder builder, List list, ParseResult parseResult) { }
}
