/*
 * Holds a RegistryXmlParser, an IconClicks.Builder and two lists named for clicks and click
 * trackers. On each accept it passes them, with the received value cast to String, to
 * IconClicksParser.ʻ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class IconClicksConsumer implements Consumer<Object> {
    public final RegistryXmlParser parser;
    public final IconClicks.Builder builder;
    public final List clicks;
    public final List clickTrackers;

    public IconClicksConsumer(RegistryXmlParser parser, IconClicks.Builder builder, ArrayList clicks, ArrayList clickTrackers) {
        this.parser = parser;
        this.builder = builder;
        this.clicks = clicks;
        this.clickTrackers = clickTrackers;
    }

    @Override
    public final void accept(Object str) {
        // The lists go in the order clicks, then clickTrackers, matching the constructor's third
        // and fourth arguments; swapping them at construction swaps them here too.
        IconClicksParser.ʻ(parser, builder, clicks, clickTrackers, (String)str);
    }
}
