/*
 * Kind 0 appends a received list's elements to the held list, and kind 1 passes the list and an
 * exception to WrapperParser.ʼʽ. Other kinds pass the held NativeAdViewModel and a Throwable to
 * NativeAdViewModel.ʻʼʽ.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

public final class ViewModelConsumer implements Consumer<Object> {
    public final Object object;
    public final int kind;

    public ViewModelConsumer(Object object, int i) {
        this.kind = i;
        this.object = object;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ((List) object).addAll((List) o);
                break;
            case 1:
                WrapperParser.ʼʽ((List) object, (Exception) o);
                break;
            default:
                // This branch accepts any Throwable, while kind 1 requires an Exception, so an
                // Error throws ClassCastException only under kind 1.
                NativeAdViewModel.ʻʼʽ((NativeAdViewModel) object, (Throwable) o);
                break;
        }
    }
}
