// Stand-in for the Smaato SDK's StaticResourceParser: its VAST StaticResource parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class StaticResourceParser {
    public static void ʼ(List list, Exception exception) { }
}
