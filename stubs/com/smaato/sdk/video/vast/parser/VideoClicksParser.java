// Stand-in for the Smaato SDK's VideoClicksParser: its VAST VideoClicks parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public class VideoClicksParser {
    public static void ʻʽ(List list, Exception exception) { }
    public static void ʽ(List list, List list2, ParseResult parseResult) { }
    public static void applyParseResult(VideoClicks.Builder builder, List list, ParseResult parseResult) { }
    public static void ʼ(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, List list, List list2, List list3, String string) { }
}
