package app.glide.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Model loader that opens image URLs as streams, using a configurable timeout.
 */
public final class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Timeout used when Options sets none: 2500. Options looks the value up by this key string.
   */
  public static final Option<Integer> TIMEOUT = Option.memory(
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
       2500
  );

  @Nullable public final ModelCache<GlideUrl, GlideUrl> modelCache;

  public HttpUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public boolean handles(@NonNull GlideUrl model) {
    // Every GlideUrl is accepted, with no scheme check.
    return true;
  }

  @Override
  public LoadData buildLoadData(@NonNull GlideUrl model, int width, int height,
      @NonNull Options options) {
    // Reuse a cached equal URL instance when there is one, otherwise cache this one.
    GlideUrl url = model;
    if (modelCache != null) {
      // Looks up with size 0x0, so one cached instance is shared across all requested sizes.
      url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  /**
   * Factory for {@link InputStream} loaders.
   */
  public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * One cache per factory, shared by every loader it builds.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

      @Override
      @NonNull
      public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
          return new HttpUrlLoader(modelCache);
    }

      // Holds nothing that needs releasing.
      @Override
      public void teardown() {
      }
  }
}
