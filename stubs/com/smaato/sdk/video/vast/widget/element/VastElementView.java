// Stand-in for the Smaato SDK's VastElementView: the web view that shows a VAST icon or companion.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public void load(String url) { }
    public void setSize(int width, int height) { }
    public static void ʼ(VastElementView vastElementView) { }
    public static void ʼʽ(String string, VastElementPresenter vastElementPresenter) { }
    public static void ʽ(String string, VastElementPresenter vastElementPresenter) { }
}
