/*
 * Holds the code, description and failing url of a load error and passes them, unchanged, to
 * onGeneralError of whichever BrowserModel.Callback is given to accept.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class GeneralErrorConsumer implements Consumer {
    public final int errorCode;
    public final String description;
    public final String failingUrl;

    public GeneralErrorConsumer(int i, String str, String str2) {
        this.errorCode = i;
        this.description = str;
        this.failingUrl = str2;
    }

    @Override
    public final void accept(Object obj) {
        ((BrowserModel.Callback) obj).onGeneralError(this.errorCode, this.description, this.failingUrl);
    }
}
