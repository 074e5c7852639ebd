// Stand-in for the Smaato SDK's VastElementPresenter.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public interface Listener {
        void onRenderProcessGone();
    }
}
