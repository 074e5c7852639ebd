/*
 * Kinds 0 and 1 both add the received ParseError to the held list, with identical behaviour. Every
 * other kind passes the held InterstitialModuleInterface and the received DiRegistry to
 * InterstitialModuleInterface.ʻ.
 */
package consumers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class ModuleConsumer implements Consumer<Object> {
    public final int kind;
    /**
     * Typed Object because it holds a List for kinds 0 and 1 and an InterstitialModuleInterface
     * otherwise.
     */
    public final Object object;


    public ModuleConsumer(Object object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).add((ParseError) o);
                break;
            case 1:
                ((List) object).add((ParseError)o);
                break;
            default:
                InterstitialModuleInterface.ʻ((InterstitialModuleInterface) object, (DiRegistry) o);
                break;
        }
    }
}
