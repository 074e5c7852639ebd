/*
 * Interface for a pool of bitmaps: callers hand bitmaps back, ask for one by size and config, and
 * clear or trim memory.
 */
package app.pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    void clearMemory();

    void trimMemory(int level);

    void put(Bitmap bitmap);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
