/*
 * Runnable that defers one of two static calls: a promo banner task or analytics initialization.
 * Each constructor sets kind and fills the shared url, data and context slots with the objects
 * that run later casts back. Which constructor was used decides which branch run takes.
 */
package app.loader;

import android.content.Context;

import com.my.target.m6;
import com.my.target.nativeads.banners.NativePromoBanner;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.InitializeListener;
import io.bidmachine.u2bdu2be_2;

public final class TaskRunnable implements Runnable {

    // 0: promo banner task, 1: analytics initialization
    public final int kind;

    /**
     * Holds the URL String for kind 0 and the AnalyticsConfig for kind 1.
     */
    public final Object url;

    /**
     * Holds the NativePromoBanner for kind 0 and the InitializeListener for kind 1.
     */
    public final Object data;

    /**
     * This overload always gives kind 1, and the other always gives kind 0, so the casts in run
     * match the stored objects.
     */
    public TaskRunnable(Context context, AnalyticsConfig config, InitializeListener listener) {
        this.kind = 1;
        this.context = context;
        this.url = config;
        this.data = listener;
    }

    public TaskRunnable(String url, NativePromoBanner banner, Context context) {
        this.kind = 0;
        this.url = url;
        this.data = banner;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m6.a((String) this.url, (NativePromoBanner) this.data, this.context);
                return;
            // Only kind 1 reaches this branch in practice, because no constructor sets any value
            // other than 0 or 1.
            default:
                u2bdu2be_2.a(this.context, (AnalyticsConfig) this.url, (InitializeListener) this.data);
                return;
        }
    }

    public final Context context;
}
