// Stand-in for the Smaato SDK's RegistryXmlParser: the XML reader its VAST parsers share.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public static void ʽ(String string, String string2, Consumer consumer) { }
}
