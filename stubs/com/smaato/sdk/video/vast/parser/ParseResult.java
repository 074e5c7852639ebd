// Stand-in for the Smaato SDK's ParseResult.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
