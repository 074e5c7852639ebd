// Stand-in for the Smaato SDK's VerificationParser: its VAST Verification parser: the parse steps that the app's copied parser lambdas call; it parses nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public class VerificationParser {
    public static void ʻʼʽ(List list, Exception exception) { }
    public static void ʼ(List list, Exception exception) { }
    public static void ʽ(List list, List list2, ParseResult parseResult) { }
    public static void ʼʽ(Verification.Builder builder, List list, ParseResult parseResult) { }
}
