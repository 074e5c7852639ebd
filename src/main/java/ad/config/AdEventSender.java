/*
 * Holds what is needed to fetch ad HTML and passes each load to a background executor. The
 * constructor keeps the given placement store, task settings, Criteo instance and time source, and
 * takes the device info from Criteo once. load() copies these fields into locals and queues an
 * HtmlLoadTask on the AdHost singleton's executor, so it returns before any loading happens.
 */
package ad.config;

import androidx.annotation.NonNull;

import com.criteo.publisher.Criteo;

import java.util.concurrent.Executor;

import ad.html.TimeSource;
import ad.html.HtmlLoadTask;
import ad.state.PushRegistry;
import ad.state.UserStore;
import app.runtime.tasks.TaskConfig;

public final class AdEventSender {

    @NonNull
    public final UserStore placement;

    @NonNull
    public final TaskConfig settings;

    @NonNull
    public final Criteo criteo;

    @NonNull
    public final PushRegistry deviceInfo;

    @NonNull
    public final TimeSource htmlConfig;

    public AdEventSender(@NonNull UserStore adPlacement,
                         @NonNull TaskConfig urlProcessor,
                         @NonNull Criteo criteo,
                         @NonNull TimeSource htmlConfig) {
        this.placement = adPlacement;
        this.settings = urlProcessor;
        this.criteo = criteo;
        this.deviceInfo = criteo.getDeviceInfo();
        this.htmlConfig = htmlConfig;
    }

    public final void load(final @NonNull String uri) {
        final UserStore aps = placement;
        final PushRegistry deviceInfo = this.deviceInfo;
        final TimeSource siConfig = this.htmlConfig;
        final Executor loadUriExecutor = AdHost.getInstance().getExecutor();
        // The task gets the placement store's cache as well as the store itself.
        loadUriExecutor.execute(new HtmlLoadTask(uri, aps, deviceInfo, siConfig, aps.cache));
    }

}
