// Stand-in for the Smaato SDK's TrackingParser: its VAST Tracking parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

public class TrackingParser {
    public static Object ʼ(String string) { return null; }
}
