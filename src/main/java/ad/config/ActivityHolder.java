package ad.config;

import androidx.annotation.NonNull;

import downloader.MainThreadExecutor;
import logging.Logger2;

/**
 * What a bid answer (BidResponseHandler) needs from the SDK: the publisher id the bid is made
 * for, the logger it is reported to, and the executor that posts it to the main thread.
 */
public final class ActivityHolder {
    public final String publisherId;
    @NonNull
    public final Logger2 logger;
    @NonNull
    public final MainThreadExecutor executor;

    public ActivityHolder(String publisherId, @NonNull Logger2 logger, @NonNull MainThreadExecutor executor) {
        this.publisherId = publisherId;
        this.logger = logger;
        this.executor = executor;
    }
}
