/*
 * Tests for MediaDrmResetException, an API 23 class; DoNotInline keeps that reference inside this
 * method for older devices.
 */
package app.drm;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class MediaDrmResetHelper {
    @DoNotInline
    public static boolean isMediaDrmResetException(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrmResetException;
    }
}
