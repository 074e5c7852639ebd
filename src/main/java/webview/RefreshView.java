package webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The page view of the web dialog (app.dialog.DeviceServices): a WebView that opens the links of
 * its page in itself rather than in a browser.
 */
public final class RefreshView extends WebView {
    public RefreshCallback callback;

    /** What the view reports to its owner; the dialog takes no report yet. */
    public interface RefreshCallback {
    }

    public RefreshView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient());
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }
}
