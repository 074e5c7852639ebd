/*
 * Calls startSync on the accepted component's model ʽ object, the one CookieSyncConsumer stops.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SyncStartConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        ((u2bb_2) obj).ʼ.ʽ.startSync();
    }
}
