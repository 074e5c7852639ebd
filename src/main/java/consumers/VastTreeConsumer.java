package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.List;

// Dispatches on kind:
//   - kind 0: adds the value to a list.
//   - kind 1: sets the version on a VastTree builder.
//   - other: hands the presenter to VastElementView.
public final class VastTreeConsumer implements Consumer {
    public final int kind;
    public final Object target;
    
    public VastTreeConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
            ((List) target).add(param);
            break;
            case 1:
            ((VastTree.Builder) target).setVersion((String) param);
            break;
            default:
            // In this branch target must be a String, not a list or builder, and param must be a
            // VastElementPresenter.
            VastElementView.ʼʽ((String) this.target, (VastElementPresenter) param);
            break;
        }
    }
}
