// Stand-in for the Smaato SDK's RichMediaWebView: the web view of a rich-media ad and its callback.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public interface Callback {
        void onAdViolation(String violationType, String detail);
        void onRenderProcessGone();
        void onUrlClicked(String url);
    }
}
