// Stand-in for the Smaato SDK's ParseResult: a VAST parse step's result.
package com.smaato.sdk.video.vast.parser;

public class ParseResult {
}
