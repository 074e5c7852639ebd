/*
 * Runnable that loads an image URL into an ImageView through Glide, using the constructor's size
 * hint, corner radius and URL. run assembles per-request options and starts the load.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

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
        // The substring test matches anywhere and in any case, so "IMG.GIF?v=2" counts as a GIF.
        boolean isGif = link.toLowerCase().contains(".gif");
        BaseRequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
        options = ((RequestOptions) options.override(640, 640)).fitCenter();
        if (size > 0) {
            // A positive sizeHint is passed to placeholder as a drawable resource id.
            options.placeholder(size);
        }
        if (radius > 0) {
            // GIFs get a doubled corner radius
            int r = isGif ? radius * 2 : radius;
            // RoundedCorners takes the radius in pixels, so a radius of 8 becomes 16 for a GIF.
            options.transform(new MultiTransformation<>(new RoundedCorners(r)));
        }

        try {
            // Using the Application ties the request to the app's lifecycle rather than the
            // view's. Glide's into must run on the main thread; on any other thread it throws, and
            // the empty catch drops the load silently.
            RequestManager client = Glide.with(AppInfo.getApplication());
            RequestBuilder builder = client.as(Drawable.class);
            builder = builder.load(link);
            // The options apply to this request only.
            builder = builder.apply(options);
            EmptyDrawableListener listener = new EmptyDrawableListener(null);
            builder.listener(listener);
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
