/*
 * Holds two captured objects and a type. Type 0 is the redirect that AdEventConsumer builds: it
 * logs the url, records it as the model's current url and loads it; any other type passes two
 * lists and the accepted ParseResult to a static VerificationParser helper.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.u2bb_2$1;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;

public final class RedirectOrVerifyConsumer implements Consumer {
    public final int type;
    public final Object first;
    public final Object second;

    public RedirectOrVerifyConsumer(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                u2bb_2$1 callback = (u2bb_2$1) this.first;
                String str = (String) this.second;
                callback.this$0.ʻ.debug(LogDomain.BROWSER, "Redirecting to other url: %s", str);
                // Loads the redirect target in the browser model
                BrowserModel model = callback.this$0.ʼ;
                Objects.requireNonNull(str, "Parameter url cannot be null for BrowserModel::load");
                // Stored before loading so that BrowserViewConsumer later finds a non-null url to
                // hand off, instead of logging that loadUrl() was not called.
                model.ʻʼʽ = str;
                Objects.requireNonNull(model.ʻʽ).loadUrl(str);
                return;
            default:
                List list = (List) this.first;
                List list2 = (List) this.second;
                VerificationParser.ʽ(list, list2, (ParseResult) obj);
                return;
        }
    }
}
