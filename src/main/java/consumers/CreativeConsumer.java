/*
 * Binds a RegistryXmlParser, a Creative.Builder and a list at construction. On each accept it
 * forwards all three, plus the value cast to String, to CreativeParser.ʻʼ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class CreativeConsumer implements Consumer<Object> {
    public final RegistryXmlParser parser;
    public final Creative.Builder builder;
    public final List list;

    public CreativeConsumer(RegistryXmlParser parser, Creative.Builder builder, ArrayList list) {
        this.parser = parser;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object str) {
        // Only a String or null passes this cast; anything else throws ClassCastException.
        CreativeParser.ʻʼ(parser, builder, list, (String)str);
    }
}
