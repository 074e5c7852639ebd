/*
 * One object acting as four kinds of callback, each casting the stored field to a different type.
 * As a listener-set event it only casts and dereferences its target, and as q4.b it calls c on the
 * stored q4. As a database-reset listener it passes the stored Application to HyBid.ʼ. As a
 * web-message listener it forwards each posted message and its reply proxy to a
 * WebViewBridgeInterface.
 */
package app.player.events;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.my.target.q4;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class WebBridgeCallback implements ListenerSet.Event, q4.b, WebViewCompat.WebMessageListener, OnDatabaseResetListener {
    /**
     * Despite the name, this field holds whatever object the active role casts to; a mismatch
     * throws ClassCastException.
     */
    public final Object player;

    public WebBridgeCallback(Object player) {
        this.player = player;
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }

    @Override
    public final void c() {
        ((q4) player).c();
    }

    @Override
    public final void onDatabaseReset() {
        HyBid.ʼ((Application) player);
    }

    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) player).onHandleInvocation(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
    }
}
