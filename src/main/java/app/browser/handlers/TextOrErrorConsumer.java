/*
 * Dispatches by the constructor's int among four uses of a captured object: a string passed with
 * the accepted TextView to a static browser activity helper, an MRAID interactor passed with its
 * callback to a static helper, a companion builder's expanded height, or, for any other type, a
 * list that collects each accepted ParseError.
 */
package app.browser.handlers;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class TextOrErrorConsumer implements Consumer {
    public final int type;
    public final Object captured;

    public TextOrErrorConsumer(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SmaatoSdkBrowserActivity.ʼʾ((TextView) obj, (String) this.captured);
                return;
            case 1:
                MraidInteractor.ʾʿ((MraidInteractor) this.captured, (MraidInteractor.Callback) obj);
                return;
            case 2:
                ((Companion.Builder) this.captured).setExpandedHeight((Float) obj);
                return;
            default:
                ((List) this.captured).add((ParseError) obj);
                return;
        }
    }
}
