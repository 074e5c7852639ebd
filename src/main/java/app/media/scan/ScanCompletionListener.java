/*
 * Forwards each finished media scan to MRAIDNativeFeatureProvider, passing the URI before the
 * path.
 */
package app.media.scan;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MRAIDNativeFeatureProvider.ʼ(uri, str);
    }
}
