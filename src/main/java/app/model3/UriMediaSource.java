/*
 * Media source made from a URI array and a string key, whose priority is that key converted to an
 * integer.
 */
package app.model3;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import app.util4.ValueConverter;

@AnyThread
public final class UriMediaSource implements MediaSource {

    @NonNull
    public final String key;

    @NonNull
    public final Uri[] uris;

    public UriMediaSource(@NonNull Uri[] uris, @NonNull String key) {
        this.key = key;
        this.uris = uris;
    }

    @Override
    public int getPriority() {
        Integer value = ValueConverter.toInteger(this.key);
        // When the converter returns null for the key, the priority becomes 0.
        if (value == null) {
            value = 0;
        }
        return value;
    }

    @Override
    @NonNull
    public Uri[] getUris() {
        return this.uris;
    }
}
