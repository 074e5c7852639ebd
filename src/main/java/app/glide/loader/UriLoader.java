/*
 * Glide loader that turns MediaStore content URIs into thumbnail stream loads. handles accepts
 * MediaStore URIs whose path has no "video" segment. For small, explicit target sizes,
 * buildLoadData returns a ThumbFetcher-backed load keyed by the URI; for any other size it returns
 * null, so this loader declines. Each factory build creates a new loader.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import app.cache.key.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads pictures from android content providers.
 */
public final class UriLoader  implements ModelLoader<Uri, InputStream> {


  public final Context context;

  public UriLoader(Context context) {
    // Keeping the application context rather than the given one avoids holding an Activity for the
    // loader's lifetime.
    this.context = context.getApplicationContext();
  }

  @Override
  public LoadData buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    LoadData result = null;
    // Integer.MIN_VALUE is Glide's original-size marker and rules out a thumbnail, as does any
    // size beyond 512 by 384. For example, 400x300 loads while 600x300 returns null.
    boolean isKnownSize =
        width != java.lang.Integer.MIN_VALUE
        && height != java.lang.Integer.MIN_VALUE
        && width <= 512
        && height <= 384;

    if (isKnownSize) {
      result = new LoadData(new ObjectKey(uri),
          ThumbFetcher.buildImageFetcher(context, uri));
    }
    return result;
  }

  @Override
  public boolean handles(@NonNull Uri model) {
    return MediaStoreUtil.isMediaStoreUri(model) && !(model.getPathSegments().contains("video"));
  }

  /**
   * Factory for {@link InputStream} loaders.
   */
  public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

      @NonNull
      @Override
      public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
          return new UriLoader(context);
      }

      // Holds nothing that needs releasing.
      @Override
      public void teardown() {
      }
  }
}
