// Stand-in for the Smaato SDK's TrackingParser.
package com.smaato.sdk.video.vast.parser;

public class TrackingParser {
    public static Object ʼ(String string) { return null; }
}
