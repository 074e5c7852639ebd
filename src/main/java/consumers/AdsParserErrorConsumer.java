/*
 * Holds an error list and a kind code fixed at construction; each accept call casts its argument
 * to Exception and hands it, with that list, to a parser static method.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

// kind 0 passes exceptions to the companion ads parser, any other kind to the verification parser.
public final class AdsParserErrorConsumer implements Consumer {
    public final int kind;
    public final List errors;
    
    public AdsParserErrorConsumer(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // A non-Exception argument throws ClassCastException before either parser is reached.
        switch (kind) {
            case 0:
            CompanionAdsParser.ʽ(errors, (Exception) param);
            break;
            default:
            VerificationParser.ʼ(errors, (Exception) param);
            break;
        }
    }
}
