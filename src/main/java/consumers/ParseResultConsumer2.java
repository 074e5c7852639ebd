/*
 * The constructor overload picks the kind, so target's real type always matches its branch: two
 * lists select the CompanionParser path, and a Wrapper.Builder with a list selects the
 * WrapperParser path.
 */
package consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

// kind 0 hands a parse result to the companion parser, kind 1 to the wrapper parser.
public final class ParseResultConsumer2 implements NonNullConsumer {
    public final int kind;
    public final Object target;

    public final List items;
    
    public ParseResultConsumer2(List items, List target) {
        this.kind = 0;
        this.items = items;
        this.target = target;
    }

    /**
     * Argument order differs from the other constructor: builder first, then the list.
     */
    public ParseResultConsumer2(Wrapper.Builder builder, List items) {
        this.kind = 1;
        this.target = builder;
        this.items = items;
    }

    @Override
    public final void accept(Object param) {
        // kind is only ever 0 or 1, so no default is needed; each branch casts the argument to
        // ParseResult.
        switch (kind) {
            case 0:
            CompanionParser.ʼʾ(items, (List) target, (ParseResult) param);
            break;
            case 1:
            WrapperParser.ʻʾ(
								(com.smaato.sdk.video.vast.model.Wrapper.Builder) this.target,
								items,
								(ParseResult) param
						);
            break;
        }
    }
}
