/*
 * Receives the presenter's expand callback as a BiConsumer and calls it with the stored URL and
 * the expand properties as they stand at call time.
 */
package app.richmedia.callbacks;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$1;

public final class ExpandPropertiesConsumer implements Consumer {

    public final MraidPresenterImpl$1 callback;
    public final String url;

    public ExpandPropertiesConsumer(MraidPresenterImpl$1 callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void accept(Object object) {
        // The properties are read from the presenter when accept runs, not when this object is
        // built.
        String url = this.url;
        ((BiConsumer) object).accept(url, this.callback.this$0.mraidJsProperties.getExpandProperties());
    }
}
