/*
 * Adapts two callback interfaces onto two stored objects whose meaning depends on the callback
 * used. As a NonNullConsumer it passes a Creative.Builder, a List and the received ParseResult to
 * CreativeParser.ʻʽ; as a URLValidatorListener it passes a HyBidInterstitialActivity, a String and
 * the validity flag to HyBidInterstitialActivity.ʻ.
 */
package consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.CreativeParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class CreativeUrlValidatorConsumer implements NonNullConsumer, URLValidator.URLValidatorListener {

    public final Object first;
    public final Object second;

    /**
     * A given instance suits only one of the two callbacks, since each casts first and second to
     * different types.
     */
    public CreativeUrlValidatorConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        CreativeParser.ʻʽ((Creative.Builder) this.first, (List) this.second, (ParseResult) value);
    }

    @Override
    public final void isValidURL(boolean valid) {
        HyBidInterstitialActivity.ʻ((HyBidInterstitialActivity) this.first, (String) this.second, valid);
    }
}
