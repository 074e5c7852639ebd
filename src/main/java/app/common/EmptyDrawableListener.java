/*
 * Glide request listener that handles nothing: both callbacks return false, so Glide goes on to
 * set the loaded image or the error placeholder on the target itself, and the constructor argument
 * is ignored.
 */
package app.common;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class EmptyDrawableListener implements RequestListener {
    public EmptyDrawableListener(CacheManager.StatusCheck retry) {
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
