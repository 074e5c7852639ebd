package whisper.mraid;

import androidx.annotation.NonNull;

import app.status.StatusResult;
import app.utils.IabClickCallback;

/**
 * Told what an MRAID ad view does: loads or fails to, shows or fails to, opens a link or a video,
 * expands, closes.
 */
public interface AdEventListener {
    void onLoaded(@NonNull AdView2 adView);

    void onLoadFailed(@NonNull AdView2 adView, @NonNull StatusResult result);

    void onShown(@NonNull AdView2 adView);

    void onShowFailed(@NonNull AdView2 adView, @NonNull StatusResult result);

    void onOpenBrowser(@NonNull AdView2 adView, @NonNull String url, @NonNull IabClickCallback iabClickCallback);

    void onPlayVideo(@NonNull AdView2 adView, @NonNull String url);

    void onExpand(@NonNull AdView2 adView);

    void onClose(@NonNull AdView2 adView);
}
