/*
 * Checks whether a throwable is one of two framework DRM exceptions; null gives false because
 * instanceof fails.
 */
package app.drm;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class DrmErrorHelper {
    /**
     * DoNotInline keeps the API 18 class check inside this method rather than in callers' code.
     */
    @DoNotInline
    public static boolean isDeniedByServerException(@Nullable Throwable throwable) {
        return throwable instanceof DeniedByServerException;
    }

    @DoNotInline
    public static boolean isNotProvisionedException(@Nullable Throwable throwable) {
        return throwable instanceof NotProvisionedException;
    }
}
