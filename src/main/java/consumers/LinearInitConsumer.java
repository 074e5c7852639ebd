/*
 * Lets one object serve either as a NonNullConsumer for parse results or as a HyBid initialisation
 * listener, with first and second read differently per callback. accept() hands a Linear.Builder,
 * a List and the ParseResult to LinearParser.ʼ; onInitialisationFinished() hands the adapter, its
 * completion listener and the success flag to AppLovinMediationVerveCustomNetworkAdapter.ʽ.
 */
package consumers;

import com.applovin.mediation.adapter.MaxAdapter;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import net.pubnative.adapters.applovin.AppLovinMediationVerveCustomNetworkAdapter;
import net.pubnative.lite.sdk.HyBid;

public final class LinearInitConsumer implements NonNullConsumer, HyBid.InitialisationListener {

    public final Object first;
    public final Object second;

    /**
     * Construct with a builder and a list for accept(), or an adapter and an OnCompletionListener
     * for the listener callback; calling the other method throws ClassCastException.
     */
    public LinearInitConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        LinearParser.ʼ((Linear.Builder) this.first, (List) this.second, (ParseResult) value);
    }

    @Override
    public final void onInitialisationFinished(boolean success) {
        AppLovinMediationVerveCustomNetworkAdapter.ʽ((AppLovinMediationVerveCustomNetworkAdapter) this.first, (MaxAdapter.OnCompletionListener) this.second, success);
    }
}
