package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import imageengine.DiskCachePolicy;
import imageload.CombinedTransformation;
import imagerequest.BaseImageOptions;
import imagerequest.ImageOptions;
import imagetransform.CropTransformation;
import imagetransform.FitTransformation;
import imagetransform.RoundedCornersTransformation;
import imagetransform.ScaleStrategy;

public final class ImageLoadTask implements Runnable {
    public final CacheManager cacheManager;
    public final int sizeHint;
    public final int cornerRadius;
    public final String url;
    public final ImageView target;

    @Override
    public final void run() {
        int size = this.sizeHint;
        int radius = this.cornerRadius;
        String link = this.url;
        ImageView view = this.target;
        // A case-insensitive ".gif" anywhere in the URL, including the query, counts as a GIF.
        boolean isGif = link.toLowerCase().contains(".gif");
        // The order is disk caching for display, center crop, a 640 x 640 override, then fit.
        BaseImageOptions options = (ImageOptions) ((ImageOptions) new ImageOptions().diskCacheStrategy(DiskCachePolicy.FOR_DISPLAY)).transformWithStrategy(ScaleStrategy.CROP, new CropTransformation());
        options = ((ImageOptions) options.override(640, 640)).scaleOnlyTransform(ScaleStrategy.FIT, new FitTransformation(), true);
        if (size > 0) {
            // sizeHint is used as the placeholder; zero or negative means no placeholder.
            options.placeholder(size);
        }
        if (radius > 0) {
            // GIFs get a doubled corner radius
            int r = isGif ? radius * 2 : radius;
            options.transform(new CombinedTransformation<>(new RoundedCornersTransformation(r)), true);
        }

        try {
            RequestManager client = Glide.with(AppInfo.getApplication());
            synchronized (client) {
                synchronized (client) {
                    // The options are merged into the shared client's defaults, so they also apply
                    // to later requests made through the same client.
                    client.requestOptions = client.requestOptions.mergedWith(options);
                }
            }
            RequestBuilder builder = new RequestBuilder<>(client.glide, client, Drawable.class, client.context);
            builder.model = link;
            builder.isModelSet = true;
            EmptyDrawableListener listener = new EmptyDrawableListener(null);
            // The list is replaced, so this listener is the only one on the request.
            builder.requestListeners = null;
            builder.requestListeners = new ArrayList<>();
            builder.requestListeners.add(listener);
            // Glide's into(ImageView) must run on the main thread; any exception here is swallowed
            // and the view is left unchanged.
            builder.into(view);
        } catch (Exception ignored) {
        }
    }

    public ImageLoadTask(CacheManager manager, int size, int radius, String link, ImageView view) {
        this.cacheManager = manager;
        this.sizeHint = size;
        this.cornerRadius = radius;
        this.url = link;
        this.target = view;
    }
}
