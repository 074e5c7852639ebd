/*
 * Immutable match outcome made of a matched flag plus optional detail text and an optional
 * deeplink object; toBundle writes these into a new JSON object.
 */
package app.config.model;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;

@AnyThread
public final class MatchResult {

    public final boolean matched;
    @Nullable
    public final String detail;
    @Nullable
    public final JsonObjectApi deeplink;

    public MatchResult(boolean matched, @Nullable String detail, @Nullable JsonObjectApi deeplink) {
        super();
        this.matched = matched;
        this.detail = detail;
        this.deeplink = deeplink;
    }

    @NonNull
    public final JsonObjectWrapper toBundle() {
        JsonObjectWrapper object = JsonObjectWrapper.newEmpty();
        object.putBoolean("match", this.matched);

        // A null detail or deeplink is left out instead of being written, so readers must treat a
        // missing key as absent; "match" is always written.
        if (detail != null)
            object.putString("detail", this.detail);

        // putObject takes the value before the key, the reverse of putString's order.
        if (deeplink != null)
            object.putObject(this.deeplink, "deeplink");

        return object;
    }
}
