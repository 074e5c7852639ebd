/*
 * Removes any render-process client set on the given WebView.
 */
package app.review.ui;

import android.webkit.WebView;

public final class LegacyBehavior {
    public static void resetRenderProcessClient(WebView view) {
        view.setWebViewRenderProcessClient(null);
    }
}
