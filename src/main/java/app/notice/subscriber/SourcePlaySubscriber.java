/*
 * Keeps the latest video template delivered to it and hands that template to an ActionRunner
 * through TaskExecutor, both when it arrives and again whenever accept receives state 2. The
 * constructor registers the instance with ActivityLifecycleTracker as a state listener, so
 * registration happens as soon as the object exists.
 */
package app.notice.subscriber;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.base.BaseTemplate;
import app.base.VideoTemplate;
import app.dialog.ActionRunner;
import app.lifecycle.ActivityLifecycleTracker;
import app.runtime.PlaybackCodes;
import app.task.TaskExecutor;

public final class SourcePlaySubscriber extends SubscriberBase implements PlaybackCodes.Listener {

    public VideoTemplate currentSource;

    public SourcePlaySubscriber() {
        super("source_play", Collections.singletonList("source_play"));
        ActivityLifecycleTracker.getInstance().addBecameStateListener(this);
    }

    @Override
    public final void onItemsLoaded(@NonNull @BaseTemplate.AllowedSources final String source, @NonNull final List<BaseTemplate> items) {
        super.onItemsLoaded(source, items);
        if (items.isEmpty()) {
            return;
        }
        // Only the first item is looked at, and the source argument is not compared with name
        // here.
        final BaseTemplate item = items.get(0);
        if (!(item instanceof VideoTemplate)) {
            return;
        }
        this.log("onNoticeReceived " + item.toJsonString());
        this.currentSource = (VideoTemplate) item;
        this.postUpdate();
    }

    @UiThread
    public final void postUpdate() {
        VideoTemplate activeSource = this.currentSource;
        // Nothing has arrived yet, so a state change before the first video does nothing.
        if (Objects.isNull(activeSource)) {
            return;
        }
        TaskExecutor.execute(new ActionRunner(1, this, activeSource));
    }

    @Override
    public final void accept(final int state) {
        if (state != 2) {
            return;
        }
        this.postUpdate();
    }

}
