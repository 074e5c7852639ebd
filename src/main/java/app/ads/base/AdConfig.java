/*
 * Immutable settings for one ad placement: the ad network description as a JSON object and three
 * flags, all set once in the constructor and then read directly as public final fields.
 */
package app.ads.base;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import json.wrapper.JsonObjectApi;

/**
 * Базовая конфигурация рекламы
 */
@AnyThread
public final class AdConfig {
    @NonNull
    public final JsonObjectApi adNetwork;
    public final boolean cacheable;
    public final boolean preload;
    public final boolean sticky;


    public AdConfig(@NonNull JsonObjectApi adNetwork,
                     boolean cacheable, boolean preload, boolean sticky) {
        this.adNetwork = adNetwork;
        this.cacheable = cacheable;
        this.preload = preload;
        this.sticky = sticky;
    }
}
