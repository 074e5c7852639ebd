/*
 * Holds a RegistryXmlParser and four lists so that each String it receives is forwarded with them
 * to ViewableImpressionParser.ʻ. The constructor stores the caller's own references, so that call
 * receives the caller's lists.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.ArrayList;
import java.util.List;

public final class ViewableImpressionsConsumer implements Consumer {

    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final RegistryXmlParser parser;
    public final List fourthList;

    /**
     * The parser comes first, matching the call in accept(), then the four lists in the order they
     * are passed on; reordering them here changes which list the parser call receives in each
     * slot.
     */
    public ViewableImpressionsConsumer(RegistryXmlParser parser,
                                       ArrayList firstList,
                                       ArrayList secondList,
                                       ArrayList thirdList,
                                       ArrayList fourthList) {
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }

    @Override
    public final void accept(Object value) {
        ViewableImpressionParser.ʻ(this.parser, this.firstList, this.secondList, this.thirdList, this.fourthList, (String) value);
    }
}
