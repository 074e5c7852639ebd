/*
 * Captures an InLineParser, a RegistryXmlParser, an InLine.Builder and six lists at construction.
 * On each accept it passes all nine, followed by the value cast to String, to InLineParser.ʻʽʾ.
 * The lists are stored as given, so whatever that method adds to them is visible to the code that
 * created this consumer.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class InLineStringConsumer implements Consumer<Object> {
    public final InLine.Builder builder;
    public final InLineParser parser;
    public final RegistryXmlParser parser1;
    public final List parseErrorList;
    public final List impressions;
    public final List trackers;
    public final List beacons;
    public final List extensions;
    public final List companions;

    /**
     * The first list may be any List, while the other five must be ArrayLists. They are stored in
     * order as parseErrorList, impressions, trackers, beacons, extensions and companions, so
     * argument order decides which field each list lands in.
     */
    public InLineStringConsumer(InLineParser parser, RegistryXmlParser parser1, InLine.Builder builder, List list, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        this.parser = parser;
        this.parser1 = parser1;
        this.builder = builder;
        this.parseErrorList = list;
        this.impressions = arrayList;
        this.trackers = arrayList2;
        this.beacons = arrayList3;
        this.extensions = arrayList4;
        this.companions = arrayList5;
    }

    @Override
    public final void accept(Object str) {
        // The arguments follow the same order in which the constructor assigns the fields.
        InLineParser.ʻʽʾ(this.parser, this.parser1, this.builder, this.parseErrorList, this.impressions, this.trackers, this.beacons, this.extensions, this.companions, (String) str);
    }
}
