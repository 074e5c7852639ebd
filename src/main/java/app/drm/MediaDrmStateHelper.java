/*
 * Recognises MediaDrm state exceptions and turns their diagnostic text into a player error code.
 */
package app.drm;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Util;

@RequiresApi(21)
public final class MediaDrmStateHelper {
    @DoNotInline
    public static int getDiagnosticErrorCode(Throwable throwable) {
        // Callers must check isMediaDrmStateException first, because any other throwable makes
        // this cast throw ClassCastException.
        MediaDrm.MediaDrmStateException mediaDrmStateException = (MediaDrm.MediaDrmStateException) throwable;
        String diagnosticInfo = mediaDrmStateException.getDiagnosticInfo();
        // The numeric code parsed from the diagnostic text is then mapped to a player error code.
        return Util.getErrorCodeForMediaDrmErrorCode(Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticInfo));
    }

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrm.MediaDrmStateException;
    }
}
