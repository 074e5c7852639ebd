// Stand-in for the Smaato SDK's StaticResourceParser.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class StaticResourceParser {
    public static void ʼ(List list, Exception exception) { }
}
