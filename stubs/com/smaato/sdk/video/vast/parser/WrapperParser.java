// Stand-in for the Smaato SDK's WrapperParser: its VAST Wrapper parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public class WrapperParser {
    public static void ʻʼʽ(List list, Exception exception) { }
    public static void ʼʽ(List list, Exception exception) { }
    public static void ʽ(List list, Exception exception) { }
    public static void ʾ(List list, Exception exception) { }
    public static void ʻʼ(Wrapper.Builder builder, List list, ParseResult parseResult) { }
    public static void ʻʾ(Wrapper.Builder builder, List list, ParseResult parseResult) { }
    public static void ʼʾ(RegistryXmlParser registryXmlParser, List list, List list2, Wrapper.Builder builder, List list3, String string) { }
}
