/*
 * Resolves the URL for a VAST video click and opens it through the LinkHandler in the background,
 * falling back to the click-through beacon from VideoClicks when no URL is given. The
 * clickInProgress flag is raised before the handoff so repeat clicks are dropped. On an invalid
 * URL, the InvalidUrlRunnable built here lowers the flag again, logs the URL and hands off
 * onError.
 */
package elretec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.concurrent.atomic.AtomicReference;

public final class ClickHandler {

    /**
     * Shared with InvalidUrlRunnable, which writes false back when the link handler reports an
     * invalid URL.
     */
    @NonNull
    public final AtomicReference<Boolean> clickInProgress = new AtomicReference<>(false);
    @NonNull
    public final LinkHandler linkHandler;
    @NonNull
    public final Logger logger;
    @Nullable
    public final VideoClicks clicks;

    public ClickHandler(@NonNull Logger logger, @NonNull LinkHandler linkHandler,
            @Nullable VideoClicks clicks) {
        this.linkHandler = Objects.requireNonNull(linkHandler);
        this.logger = Objects.requireNonNull(logger);
        this.clicks = clicks;
    }

    public final void handleClick(@Nullable String url, @NonNull Runnable onResult,
            @Nullable Runnable onError) {
        // A null or empty argument falls back to the click-through URI; if clicks or its
        // clickThrough is null, the URL stays null.
        if (TextUtils.isEmpty(url)) {
            VastBeacon clickThrough = clicks == null ? null : clicks.clickThrough;
            url = clickThrough == null ? null : clickThrough.uri;
        }
        // With no URL from either source, the click is only logged: neither onResult nor onError
        // runs, and the flag is left unchanged.
        if (TextUtils.isEmpty(url)) {
            logger.error(LogDomain.VAST, "Cannot handle click due to a missing URL");
            return;
        }
        if (url == null) {
            onResult.run();
            return;
        }

        // Ignore further clicks while one is being handled.
        if (!clickInProgress.get()) {
            clickInProgress.set(true);
            final String finalUrl = url;
            // The success callback is built from this handler and onResult, while the failure path
            // goes to an InvalidUrlRunnable holding onError and the resolved URL.
            linkHandler.handleUrlOnBackGround(url,
                    new com.my.tracker.obfuscated.u2bc_2(1, this, onResult),
                    new InvalidUrlRunnable(this, onError, finalUrl));
        }
    }
}
