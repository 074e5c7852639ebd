/*
 * Immutable value key made of five nullable string parts, compared and hashed part by part so that
 * equal keys behave alike in hash-based collections.
 */
package media.timing;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class MediaKey {

  @Nullable public final String host;
  @Nullable public final String path;
  @Nullable public final String query;
  @Nullable public final String fragment;
  @Nullable public final String userInfo;

  public MediaKey(
      @Nullable String host,
      @Nullable String path,
      @Nullable String query,
      @Nullable String fragment,
      @Nullable String userInfo) {
    this.host = host;
    this.path = path;
    this.query = query;
    this.fragment = fragment;
    this.userInfo = userInfo;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof MediaKey)) {
      return false;
    }

    MediaKey other = (MediaKey) object;
    // Util.areEqual treats two nulls as equal, so keys with the same missing parts still match.
    return Util.areEqual(host, other.host)
        && Util.areEqual(path, other.path)
        && Util.areEqual(query, other.query)
        && Util.areEqual(fragment, other.fragment)
        && Util.areEqual(userInfo, other.userInfo);
  }

  @Override
  public int hashCode() {
      // Starts at 17 and multiplies by 31 before adding each part, with null counting as 0; with
      // every part null the result is 17 × 31^5 = 486695567, and larger sums simply wrap in int
      // arithmetic.
      int i = 17;
      i *= 31;
      i += host == null ? 0 : host.hashCode();
      i *= 31;
      i += path == null ? 0 : path.hashCode();
      i *= 31;
      i += query == null ? 0 : query.hashCode();
      i *= 31;
      i += fragment == null ? 0 : fragment.hashCode();
      i *= 31;
      return i + (userInfo == null ? 0 : userInfo.hashCode());
  }
}
