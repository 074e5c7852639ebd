/*
 * Dispatches a received value to one of three static handlers chosen by kind: 0 and 1 pass the
 * target list and an Exception to CategoryParser.ʻ or InLineParser.ʼʾ, and any other kind passes a
 * RichMediaAdContentView target and a received ResizeManager to RichMediaAdContentView.ʾ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.CategoryParser;
import com.smaato.sdk.video.vast.parser.InLineParser;

import java.util.List;

public final class ParserDispatchConsumer implements Consumer {

    // selects which action accept() performs
    public final int kind;
    public final Object target;

    public ParserDispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                CategoryParser.ʻ((List) this.target, (Exception) value);
                break;
            case 1:
                InLineParser.ʼʾ((List) this.target, (Exception) value);
                break;
            // Any kind above 1 lands here, so target must then be the view rather than a list.
            default:
                RichMediaAdContentView.ʾ((RichMediaAdContentView) this.target, (ResizeManager) value);
        }

    }
}
