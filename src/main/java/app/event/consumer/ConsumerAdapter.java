/*
 * Lets one Consumer class stand for four different actions. The constructor fixes an integer kind
 * and a target object. Each accept call casts the target and the value to the types that kind
 * expects and makes one call with them.
 */
package app.event.consumer;

import android.view.Surface;

import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

import java.util.List;
import java.util.Map;

/**
 * Passes the accepted value, together with a captured target, to the action selected by kind.
 */
public final class ConsumerAdapter implements Consumer {

    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 0, 1 or 2 takes the default branch, so kind 3 and kind 7 behave the
        // same. A target or value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    Map map = (Map) target;
                    BannerCsmAdLoader.ʻ((String) value, map);
                    return;
                }
            case 1:
                {
                    InterstitialAd ad = (InterstitialAd) target;
                    ((EventListener) value).onAdOpened(ad);
                    return;
                }
            case 2:
                {
                    ((List) target).add((ParseError) value);
                    return;
                }
            default:
                VideoPlayerView.ʽ((Surface) target, (u2bc_2) value);
                return;
        }
    }
}
