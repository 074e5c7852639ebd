// Stand-in for the Smaato SDK's ViewVisibilityObserver: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.mvvm.view;

public class ViewVisibilityObserver {
    public static void ʻʼ(ViewVisibilityObserver viewVisibilityObserver) { }
}
