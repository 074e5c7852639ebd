/*
 * Implements NonNullConsumer and dispatches a received ParseResult together with a held builder
 * and list. Kind 0 goes to LinearParser.ʻʼ with a Linear.Builder, and any other kind goes to
 * WrapperParser.ʻʼ with a Wrapper.Builder.
 */
package consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ParseResultConsumer implements NonNullConsumer {
    public final int kind;
    public final Object builder;
    public final List list;

    /**
     * The builder must match the kind; for example, a Wrapper.Builder with kind 0 throws
     * ClassCastException at the first accept, not here.
     */
    public ParseResultConsumer(Object builder, List list, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                LinearParser.ʻʼ((Linear.Builder) builder, list, (ParseResult)o);
                break;
            default:
                WrapperParser.ʻʼ((Wrapper.Builder)builder, list, (ParseResult)o);
                break;
        }
    }
}
