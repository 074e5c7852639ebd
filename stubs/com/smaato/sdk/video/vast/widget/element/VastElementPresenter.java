// Stand-in for the Smaato SDK's VastElementPresenter: the presenter of a VAST icon or companion and its listener.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public interface Listener {
        void onRenderProcessGone();
    }
}
