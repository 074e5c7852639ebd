/*
 * Passes an already-built Drawable straight through Glide as a DrawableResource instead of
 * decoding bytes; handles accepts every source after casting, and decode returns null for a null
 * source.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object o, @NonNull Options pushRegistration) throws IOException {
        Drawable drawable = (Drawable) o;
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Object o, int i, int i2, @NonNull Options pushRegistration) throws IOException {
        Drawable drawable = (Drawable) o;
        // The requested width and height are ignored, so the drawable is never resized here.
        return drawable != null ? new DrawableResource(drawable) : null;
    }
}
