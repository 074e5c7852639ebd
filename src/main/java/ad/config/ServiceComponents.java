/*
 * Holds the bid loader, time source and main-thread executor that are passed in together, plus a
 * logger made from the class for each instance. The class adds no behavior of its own.
 */
package ad.config;

import androidx.annotation.NonNull;

import downloader.MainThreadExecutor;
import logging.Logger2;
import logging.LoggerFactory;

public final class ServiceComponents {

    public final Logger2 logger = LoggerFactory.getLogger(ServiceComponents.class);

    @NonNull
    public final BidLoader bidLoader;
    @NonNull
    public final TimeSource timeSource;
    @NonNull
    public final MainThreadExecutor mainExecutor;

    public ServiceComponents(@NonNull BidLoader bidLoader,
                             @NonNull TimeSource timeSource,
                             @NonNull MainThreadExecutor mainExecutor) {
        this.bidLoader = bidLoader;
        this.timeSource = timeSource;
        this.mainExecutor = mainExecutor;
    }

}
