package androidx.lifecycle;

import com.smaato.sdk.video.vast.widget.element.VastElementView;

import app.vast.icon.TimeSource;

/**
 * R8-merged runnable; kind 4 (the one IconShowConsumer posts when the icon's time is up) hides the
 * icon view of the presenter.
 */
public final class u2bd_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bd_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            TimeSource presenter = (TimeSource) this.target;
            VastElementView view = presenter.getView();
            if (view != null) {
                presenter.presentationManager.hideWithAnim(view);
            }
        }
    }
}
