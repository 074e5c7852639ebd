package app.glide.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import app.glide.fetch.StreamFetcher;
import app.glide.options.Option;
import app.glide.options.Options;
import app.imaging.model.ImageUrl;
import app.imaging.model.ModelCache;
import app.imaging.model.ModelLoader;
import app.imaging.model.ModelLoaderFactory;
import app.imaging.model.MultiLoaderFactory;

/**
 * Model loader that opens image URLs as streams, using a configurable timeout.
 */
public final class HttpUrlLoader implements ModelLoader<ImageUrl, InputStream> {
  /**
   * Timeout used when Options sets none: 2500. Options looks the value up by this key string.
   */
  public static final Option<Integer> TIMEOUT = Option.of(
      2500,
      "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout"
  );

  @Nullable public final ModelCache<ImageUrl, ImageUrl> modelCache;

  public HttpUrlLoader(@Nullable ModelCache<ImageUrl, ImageUrl> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public boolean handles(@NonNull ImageUrl model) {
    // Every ImageUrl is accepted, with no scheme check.
    return true;
  }

  @Override
  public LoadData buildLoadData(@NonNull ImageUrl model, int width, int height,
      @NonNull Options options) {
    // Reuse a cached equal URL instance when there is one, otherwise cache this one.
    ImageUrl url = model;
    if (modelCache != null) {
      // Looks up with size 0x0, so one cached instance is shared across all requested sizes.
      url = modelCache.get(model, 0, 0);
      if (url == null) {
        modelCache.put(model, 0, 0, model);
        url = model;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new StreamFetcher(url, timeout));
  }

  /**
   * Factory for {@link InputStream} loaders.
   */
  public static final class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {
    /**
     * One cache per factory, shared by every loader it builds.
     */
    public final ModelCache<ImageUrl, ImageUrl> modelCache = new ModelCache<>();

      @Override
      @NonNull
      public ModelLoader<ImageUrl, InputStream> build(MultiLoaderFactory multiFactory) {
          return new HttpUrlLoader(modelCache);
    }
  }
}
