/*
 * Captures a RegistryXmlParser, an Extension.Builder and a list so that each String it receives is
 * forwarded, together with these three, to ExtensionParser.ʻ; the instance adds no logic of its
 * own.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class ExtensionConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final Extension.Builder builder;
    public final List list;

    /**
     * The constructor requires an ArrayList although the field keeps it as a List, so callers must
     * supply that concrete type.
     */
    public ExtensionConsumer(RegistryXmlParser parser,
                             Extension.Builder builder,
                             ArrayList list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object value) {
        ExtensionParser.ʻ(this.parser, this.builder, this.list, (String) value);
    }
}
