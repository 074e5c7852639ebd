package ad.config;

import androidx.annotation.NonNull;

import com.criteo.publisher.Criteo;

import java.util.concurrent.Executor;

import ad.html.HtmlConfig;
import ad.html.HtmlLoadTask;
import app.placement.AdPlacement;
import app.placement.DeviceInfo;
import app.runtime.tasks.TaskConfig;

public final class AdEventSender {

    @NonNull
    public final AdPlacement placement;

    @NonNull
    public final TaskConfig settings;

    @NonNull
    public final Criteo criteo;

    @NonNull
    public final DeviceInfo deviceInfo;

    @NonNull
    public final HtmlConfig htmlConfig;

    public AdEventSender(@NonNull AdPlacement adPlacement,
                         @NonNull TaskConfig urlProcessor,
                         @NonNull Criteo criteo,
                         @NonNull HtmlConfig htmlConfig) {
        this.placement = adPlacement;
        this.settings = urlProcessor;
        this.criteo = criteo;
        // Device info is read from the Criteo instance once, here, and reused for every later
        // load.
        this.deviceInfo = criteo.getDeviceInfo();
        this.htmlConfig = htmlConfig;
    }

    /**
     * Returns as soon as the task is queued, so the load finishes after this call, on the host
     * executor.
     */
    public final void load(final @NonNull String uri) {
        final AdPlacement aps = placement;
        final DeviceInfo deviceInfo = this.deviceInfo;
        final HtmlConfig siConfig = this.htmlConfig;
        final Executor loadUriExecutor = AdHost.instance().executor();
        // The task gets the placement's own cache, so all loads for one placement share it.
        loadUriExecutor.execute(new HtmlLoadTask(uri, aps, deviceInfo, siConfig, aps.cache));
    }

}
