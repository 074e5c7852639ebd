/*
 * Consumer that for caseIndex 0 resets and destroys a WebView through WebViewHelperUtil, and for
 * any other index asks an MRAID callback to restore the original orientation.
 */
package app.browser.handlers;

import android.webkit.WebView;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ViewCleanupConsumer implements Consumer {
    public final int caseIndex;

    public ViewCleanupConsumer( int caseIndex ) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex) {
            case 0: 
                WebViewHelperUtil.resetAndDestroyWebViewSafely( (WebView) safetyInstance );
                break;
            // Every index other than 0, negatives included, reaches this case.
            default:
                ( (MraidInteractor.Callback) safetyInstance ).processRestoreOriginalOrientation();
        }
    }
}
