// Stand-in for the Smaato SDK's AdParser: its VAST Ad parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {
    public static void applyParseResult(Ad.Builder builder, List list, ParseResult parseResult) { }
    public static void ʻ(RegistryXmlParser registryXmlParser, Ad.Builder builder, List list, String string) { }
}
