/*
 * Routes accept to one of two static calls, chosen by kind: kind 0 passes arg, arg2 and the value,
 * as NonNullConsumers, to NonNullConsumerUtils; any other kind passes them as Lists, with the
 * value cast to ParseResult, to VideoClicksParser.
 */
package app.vast;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;

import java.util.List;

public final class ClickListConsumer implements NonNullConsumer {

    // kind selects which of the two actions this consumer performs
    public final int kind;
    /**
     * Both args must have the types that kind expects, or accept throws ClassCastException.
     */
    public final Object arg;
    public final Object arg2;

    public ClickListConsumer(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void accept(Object it) {
        switch(kind) {
            case 0:
                NonNullConsumerUtils.ʻ((NonNullConsumer) arg, (NonNullConsumer) arg2, it);
                break;
            default:
                VideoClicksParser.ʽ((List) arg, (List) arg2, (ParseResult) it);
                break;
        }
    }
}
