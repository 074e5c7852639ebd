// Stand-in for the Smaato SDK's CreativeParser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;
import java.util.List;

public class CreativeParser {
    public static void ʻʼ(RegistryXmlParser registryXmlParser, Creative.Builder builder, List list, String string) { }
    public static void ʻʽ(Creative.Builder builder, List list, ParseResult parseResult) { }
}
