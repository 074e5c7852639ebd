/*
 * Bundles a RegistryXmlParser, five lists and an Icon.Builder so that each String it receives is
 * forwarded with all of them to IconParser.ʼ. The constructor stores the given references as they
 * are, so IconParser.ʼ receives the caller's own lists and builder.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class IconConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final Icon.Builder builder;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    /**
     * Parameters are stored in the same order they are passed to IconParser.ʼ, so swapping two of
     * the five lists here swaps them in that call too.
     */
    public IconConsumer(RegistryXmlParser parser,
                        ArrayList firstList,
                        ArrayList secondList,
                        ArrayList thirdList,
                        ArrayList fourthList,
                        ArrayList fifthList,
                        Icon.Builder builder) {
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        // value is cast to String, so any other type throws ClassCastException before IconParser.ʼ
        // runs.
        IconParser.ʼ(this.parser, this.firstList, this.secondList, this.thirdList, this.fourthList, this.fifthList, this.builder, (String) value);
    }
}
