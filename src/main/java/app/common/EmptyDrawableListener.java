package app.common;

import androidx.annotation.Nullable;

import imageengine.ImageLoadException;
import imageload.ImageDataSource;
import imagerequest.ImageLoadListener;
import imagetarget.ImageTarget;

/**
 * The constructor argument is not kept, and both callbacks only return false.
 */
public final class EmptyDrawableListener implements ImageLoadListener {
    public EmptyDrawableListener(CacheManager.StatusCheck retry) {
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource) {
        return false;
    }
}
