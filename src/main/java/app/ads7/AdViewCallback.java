package app.ads7;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Interface with callback methods.
 */
public interface AdViewCallback<AdView extends View> extends Serializable {
    /**
     * Callback to the ad view ready.
     *
     * @param adView An instance of the {@link AdView} ad view.
     */
    void onAdViewReady(@NonNull AdView adView);

    /**
     * Callback to the ad view registration.
     *
     * @param adView An instance of the {@link AdView} ad view.
     */
    void registerAdView(@NonNull AdView adView);

    /**
     * Callback to the ad container registration.
     *
     * @param adContainer An instance of the {@link ViewGroup} ad container.
     */
    void registerAdContainer(@NonNull ViewGroup adContainer);
}
