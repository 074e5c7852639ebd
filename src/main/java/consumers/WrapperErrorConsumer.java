/*
 * The list is taken as an ArrayList and stored by reference, so the caller sees every ParseError
 * added here and shares the list with WrapperParser in the last branch.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.ArrayList;
import java.util.List;

// kinds 0 and 1 collect parse errors, any other kind passes exceptions to the wrapper parser.
public final class WrapperErrorConsumer implements Consumer {
    public final int kind;
    public final List errors;
    
    public WrapperErrorConsumer(ArrayList errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // Kinds 0 and 1 run identical code; a mismatched argument throws ClassCastException.
        switch (kind) {
            case 0:
            errors.add((ParseError) param);
            break;
            case 1:
            errors.add((ParseError) param);
            break;
            default:
            WrapperParser.ʽ(errors, (Exception) param);
            break;
        }
    }
}
