/*
 * Calls goBack on the BrowserModel.ʻʽ object of the accepted browser component, the same reference
 * GoForwardConsumer moves forward.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class GoBackConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        Objects.requireNonNull(((u2bb_2) obj).ʼ.ʻʽ).goBack();
    }
}
