/*
 * Captures a parser, a VideoClicks.Builder and three lists so that a one-argument Consumer can
 * pass each string to a VideoClicksParser static method together with all five.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.ArrayList;
import java.util.List;

// Passes each received string with the captured parser, builder and lists to VideoClicksParser.
public final class VideoClicksConsumer2 implements Consumer {

		public final RegistryXmlParser parser;
public final VideoClicks.Builder builder;
		public final List urlList;
		public final List trackingList;
		public final List clickList;

    /**
     * The constructor requires ArrayLists but stores plain references, so the caller's own lists
     * are the ones the parser method receives.
     */
    public VideoClicksConsumer2(
						RegistryXmlParser parser,
						VideoClicks.Builder builder,
						ArrayList urlList,
						ArrayList trackingList,
						ArrayList clickList
    ) {
        this.parser = parser;
        this.builder = builder;
        this.urlList = urlList;
        this.trackingList = trackingList;
        this.clickList = clickList;
    }

    @Override
    public final void accept(Object param) {
        // A non-String argument throws ClassCastException before the parser method runs.
        VideoClicksParser.ʼ(
						parser, builder, urlList, trackingList, clickList,
						(String) param
				);
    }
}
