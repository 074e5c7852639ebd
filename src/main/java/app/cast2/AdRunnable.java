/*
 * Wraps one of two deferred calls as a Runnable. kind records which constructor built it, and run
 * casts source and payload back to that constructor's types before forwarding them together with
 * message.
 */
package app.cast2;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.c;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object payload;
    public final String message;

    public AdRunnable(AdCallback adCallback, Ad ad, String str) {
        this.kind = 0;
        this.source = adCallback;
        this.payload = ad;
        this.message = str;
    }

    /**
     * Kind 1 keeps the consumer in payload, so run passes repository, message and consumer to
     * SmaatoSdkRepository.ʽʾ in that order.
     */
    public AdRunnable(SmaatoSdkRepository smaatoSdkRepository, String str, Consumer consumer) {
        this.kind = 1;
        this.source = smaatoSdkRepository;
        this.message = str;
        this.payload = consumer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c.a((AdCallback) this.source, (Ad) this.payload, this.message);
                return;
            default:
                SmaatoSdkRepository.ʽʾ((SmaatoSdkRepository) this.source, this.message, (Consumer) this.payload);
                return;
        }
    }
}
