/*
 * Forwards each received String to one of two parsers, picked by the constructor used: the one
 * taking a RegistryXmlParser first sets kind 1 and targets VastTreeParser.ʻ, and the one taking an
 * ArrayXmlClassParser first sets kind 0 and targets ArrayXmlClassParser.ʻʼ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.ArrayList;
import java.util.List;

public final class XmlParseConsumer implements Consumer {

    public final RegistryXmlParser parser;
    public final List firstList;
    // ArrayXmlClassParser for kind 0, a list for kind 1
    public final Object target;
    // selects which action accept() performs
    public final int kind;
    public final List secondList;

    /**
     * Here clicks goes into target, so VastTreeParser.ʻ receives errors, resources, then clicks.
     */
    public XmlParseConsumer(RegistryXmlParser registryXmlParser,
                                ArrayList errors,
                                ArrayList resources,
                                ArrayList clicks) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.firstList = errors;
        this.secondList = resources;
        this.target = clicks;
    }

    /**
     * Here target keeps the ArrayXmlClassParser and the lists keep their order, resources before
     * clicks.
     */
    public XmlParseConsumer(ArrayXmlClassParser arrayXmlClassParser,
                                RegistryXmlParser parser,
                                ArrayList resources,
                                ArrayList clicks) {
        this.kind = 0;
        this.target = arrayXmlClassParser;
        this.parser = parser;
        this.firstList = resources;
        this.secondList = clicks;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ArrayXmlClassParser.ʻʼ((ArrayXmlClassParser) this.target, this.parser, this.firstList, this.secondList, (String) value);
                break;
            default:
                // Casting target to List holds only because kind 1 comes solely from the
                // constructor that stores a list there.
                VastTreeParser.ʻ(this.parser, this.firstList, this.secondList, (List) this.target, (String) value);
        }

    }
}
