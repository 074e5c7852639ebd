package app.browser2;

import android.content.ComponentName;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of an ad's HTML: a link the user follows leaves the ad's view and opens in the browser
 * (BrowserLauncher), which tells the callback; hostActivity is the activity whose return it waits for.
 */
public final class BrowserRequest extends WebViewClient {
    public final ActionCallback callback;
    public final ComponentName hostActivity;

    public BrowserRequest(ActionCallback callback, ComponentName hostActivity) {
        this.callback = callback;
        this.hostActivity = hostActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        new BrowserLauncher(view.getContext()).launch(request.getUrl().toString(), hostActivity, callback);
        return true;
    }
}
