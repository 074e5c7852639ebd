// Stand-in for the Smaato SDK's ViewVisibilityObserver.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {
    public static void ʻʼ(ViewVisibilityObserver viewVisibilityObserver) { }
}
