/*
 * Stops the browser model's cookie sync and then calls forceCookieSync on the same ʽ object that
 * SyncStartConsumer starts.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CookieSyncConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        BrowserModel browserModel = ((u2bb_2) obj).ʼ;
        browserModel.ʽ.stopSync();
        browserModel.ʽ.forceCookieSync();
    }
}
