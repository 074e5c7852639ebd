// Stand-in for the Smaato SDK's ParseError: a VAST parse error.
package com.smaato.sdk.video.vast.parser;

public class ParseError {
}
