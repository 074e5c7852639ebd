/*
 * Captures a RegistryXmlParser, three lists and a Wrapper.Builder so that each String it receives
 * is forwarded with them to WrapperParser.ʼʾ, in the order parser, first list, second list,
 * builder, third list, value.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

public final class WrapperConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final List firstList;
    public final List secondList;
    public final Wrapper.Builder builder;
    public final List thirdList;

    /**
     * Only the second list may be any List; the first and third must be ArrayList instances, as
     * the parameter types require.
     */
    public WrapperConsumer(RegistryXmlParser parser,
                           ArrayList firstList,
                           List secondList,
                           Wrapper.Builder builder,
                           ArrayList thirdList) {
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.builder = builder;
        this.thirdList = thirdList;
    }

    @Override
    public final void accept(Object value) {
        WrapperParser.ʼʾ(this.parser, this.firstList, this.secondList, this.builder, this.thirdList, (String) value);
    }
}
