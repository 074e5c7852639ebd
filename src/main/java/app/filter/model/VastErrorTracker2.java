/*
 * Records the latest ad error state and gathers, for each key listed by an error event, the
 * non-empty string ActionButton.getString resolves from a bundle carrying the error code.
 */
package app.filter.model;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.iab.vast.processor.VastAd;

import java.util.ArrayList;

import app.ads.events.ActionButton;
import app.ads.events.AdState;
import app.filter.model.base.ErrorEvent;

public final class VastErrorTracker2 {
    @Nullable
    public VastAd vastAd;
    @NonNull
    public final ArrayList errors = new ArrayList<>();
    @Nullable
    public AdState currentError;

    public boolean enabled = true;

    public final void track(@NonNull ErrorEvent event, @NonNull AdState state) {
        this.currentError = state;
        Bundle bundle = new Bundle();
        // The bundle holds only the error code, under "params_error_code", for the key lookups
        // below to use.
        bundle.putInt("params_error_code", state.code);
        ArrayList keys = event.keys;
        if (keys != null && !keys.isEmpty()) {
            for (String key : (ArrayList<String>) keys) {
                String url = ActionButton.getString(bundle, key);
                if (!TextUtils.isEmpty(url)) {
                    this.errors.add(url);
                }
            }
        }
    }
}
