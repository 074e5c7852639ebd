/*
 * Keeps one error list and a kind code; accept sends an Exception with that list to a
 * CompanionParser or VerificationParser static method, or for kind 1 appends a whole List to it.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

// Dispatches on kind between companion parser errors, list collection and verification parser errors.
public final class ParserErrorConsumer implements Consumer {
    public final int kind;
    public final List errors;
    
    public ParserErrorConsumer(List errors, int kind) {
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // Kinds 2 and above all take the VerificationParser branch.
        switch (kind) {
            case 0:
            CompanionParser.ʻʼʾ(errors, (Exception) param);
            break;
            case 1:
            errors.addAll((List) param);
            break;
            default:
            VerificationParser.ʻʼʽ(errors, (Exception) param);
            break;
        }
    }
}
