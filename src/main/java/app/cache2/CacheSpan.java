package app.cache2;

import androidx.annotation.Nullable;

import java.io.File;

/** Defines a span of data that may or may not be cached. */
@Deprecated
public class CacheSpan implements Comparable<CacheSpan> {

  /** The key whose data this CacheSpan is representing. */
  public final String key;

  /** The position of the data that this CacheSpan represents. */
  public final long position;

  /** The length the data this CacheSpan represents. */
  public final long length;

  /** Whether the data is cached. */
  public final boolean isCached;

  /**
   * The file corresponding to this {@link CacheSpan}, or null if {@link #isCached} is {@code
   * false}.
   */
  @Nullable public final File file;

  /** The last touch timestamp. */
  public final long lastTouchTimestamp;

  /**
   * Creates a CacheSpan. A null file makes it a span that is not cached.
   *
   * @param key See {@link #key}.
   * @param position See {@link #position}.
   * @param lastTouchTimestamp See {@link #lastTouchTimestamp}.
   * @param length See {@link #length}.
   * @param file See {@link #file}.
   */
  public CacheSpan(
      String key, long position, long length, long lastTouchTimestamp, @Nullable File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    // isCached is derived from file, so a span with a non-null file always reports cached.
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  @Override
  public final String toString() {
    return "[" + position + ", " + length + "]";
  }

  @Override
  public final int compareTo(CacheSpan another) {
    // Orders by key, then by position; length, file and timestamp are ignored, so two spans at the
    // same key and position compare as equal.
    if (!key.equals(another.key)) {
      return key.compareTo(another.key);
    }
    long startOffsetDiff = position - another.position;
    // Returns only the sign, because casting the long difference to int could overflow and flip
    // the sign.
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }
}
