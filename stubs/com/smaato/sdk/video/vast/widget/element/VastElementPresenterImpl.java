// Stand-in for the Smaato SDK's VastElementPresenterImpl.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public void onError(VastElementException vastElementException) { }
}
