/*
 * Deprecated IOException that keeps the underlying cause and the response header map; the other
 * constructor arguments are not stored.
 */
package app.drm;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.upstream.DataSpec;

@Deprecated
public final class DrmResponseException extends IOException {
    public final Map<String, List<String>> responseHeaders;

    public DrmResponseException(DataSpec qosTier, Uri uri, Map map, long length, Exception cause) {
        super(cause);
        this.responseHeaders = map;
    }
}
