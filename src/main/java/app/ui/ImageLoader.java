package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a poster, icon or splash image into its view through Glide. The placeholder (a drawable
 * id; 0 for none) shows while loading and stays when the URL is empty or fails.
 */
public final class ImageLoader {

    public static void load(Context context, ImageView view, String url, int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(view);
    }
}
