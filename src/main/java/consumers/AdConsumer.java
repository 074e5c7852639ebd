/*
 * Adapts AdParser.ʻ to the Consumer interface. The constructor captures a parser, an Ad.Builder
 * and a list, and each accept call forwards all three together with the received value cast to
 * String.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class AdConsumer implements Consumer<Object> {
    public final RegistryXmlParser parser;
    public final Ad.Builder builder;
    public final List list;

    public AdConsumer(RegistryXmlParser parser, Ad.Builder builder, ArrayList list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object str) {
        // A non-String argument throws ClassCastException here, before AdParser.ʻ is reached.
        AdParser.ʻ(parser, builder, list, (String)str);
    }
}
