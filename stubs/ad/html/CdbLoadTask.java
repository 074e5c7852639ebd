// Stand-in for the Criteo SDK's banner load task (renamed ad.html.CdbLoadTask): it puts the ad's web view client on
// the banner's web view. The stand-in SDK has no ad to show, so it loads no content.

package ad.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import app.config.DeviceInfo;

public final class CdbLoadTask implements Runnable {
    public final WeakReference<? extends WebView> viewRef;
    public final WebViewClient client;
    public final DeviceInfo config;
    public final String displayData;

    public CdbLoadTask(WeakReference<? extends WebView> viewRef, WebViewClient client, DeviceInfo config,
            String displayData) {
        this.viewRef = viewRef;
        this.client = client;
        this.config = config;
        this.displayData = displayData;
    }

    @Override
    public void run() {
        WebView view = viewRef.get();
        if (view != null) {
            view.setWebViewClient(client);
        }
    }
}
