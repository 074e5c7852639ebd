// Stand-in for the Smaato SDK's ExtensionParser: its VAST Extension parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public class ExtensionParser {
    public static void ʻ(RegistryXmlParser registryXmlParser, Extension.Builder builder, List list, String string) { }
}
