/*
 * Reads one untyped target by kind: a List receiving a whole List for kind 0, an Icon.Builder
 * whose y position is set from a String for kind 1, and otherwise a VastElementPresenterImpl whose
 * onError receives a VastElementException.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.util.List;

// Dispatches on kind between list collection, icon position and presenter errors.
public final class VastElementConsumer implements Consumer {
    public final int kind;
    public final Object target;
    
    public VastElementConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        // Target and argument are cast without checks, so a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
            ((List) target).addAll((List) param);
            break;
            case 1:
            ((Icon.Builder) target).setYPosition((String) param);
            break;
            default:
            ((VastElementPresenterImpl) this.target).onError((VastElementException) param);
            break;
        }
    }
}
