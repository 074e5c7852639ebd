/*
 * Combines two VAST parsing paths with an interstitial callback under one kind switch. Kind 0 adds
 * a ParseError to the held list, kind 1 calls VastTreeParser.ʻʼ with the received String and the
 * list, and other kinds report a click to an EventListener.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.VastTreeParser;

import java.util.List;

public final class ListEventConsumer implements Consumer<Object> {
    public final Object object;
    public final int kind;

    public ListEventConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).add((ParseError)o);
                break;
            case 1:
                // Here the received String comes first and the held list second.
                VastTreeParser.ʻʼ((String)o, (List)object);
                break;
            default:
                ((EventListener) object).onAdClicked((InterstitialAd) o);
                break;
        }
    }
}
