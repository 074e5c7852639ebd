package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.resource.Resource;

import app.network.ClientInfo;
import app.network.PushRegistration;

public final class DrawableDecoder implements ClientInfo {
    @Override
    public final boolean canDecode(@NonNull Object o, @NonNull PushRegistration pushRegistration) throws IOException {
        // Accepts every input, but the cast throws ClassCastException when the object is not a
        // Drawable.
        Drawable drawable = (Drawable) o;
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Object o, int i, int i2, @NonNull PushRegistration pushRegistration) throws IOException {
        Drawable drawable = (Drawable) o;
        // A null drawable yields null instead of a resource; width and height are ignored.
        return drawable != null ? new DrawableResource(drawable) : null;
    }
}
