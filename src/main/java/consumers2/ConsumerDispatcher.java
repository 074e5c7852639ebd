/*
 * Consumer that sends each accept call to one of two static calls chosen by kind. Kind 0 passes
 * the stored InterstitialCsmAdLoader and Network, plus the accepted delegate, to
 * InterstitialCsmAdLoader.ʼ. Any other kind passes the two stored strings, plus the accepted
 * consumer, to RegistryXmlParser.ʽ.
 */
package consumers2;

import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConsumerDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                InterstitialCsmAdLoader.ʼ((InterstitialCsmAdLoader) this.target, (Network) this.argument, (InterstitialCsmBaseDelegate) obj);
                return;
            default:
                RegistryXmlParser.ʽ((String) this.target, (String) this.argument, (Consumer) obj);
                return;
        }
    }
}
