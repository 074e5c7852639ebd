/*
 * Shows an icon view with animation, then schedules a follow-up runnable on the presenter's
 * handler after the icon's display time.
 */
package app.vast.icon;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class IconShowConsumer implements Consumer {
    public final long startTime;
    public final TimeSource presenter;

    @Override
    public final void accept(Object obj) {
        Runnable runnable;
        TimeSource timeSource = this.presenter;
        long startTime = this.startTime;
        VastElementView vastElementView = (VastElementView) obj;
        timeSource.presentationManager.showWithAnim(vastElementView);
        long duration = timeSource.scenario.duration;
        // Without an own duration the icon stays until the end time
        if (!(duration > 0.0f)) {
            // For example, endTime 8000 and startTime 3000 give a duration of 5000.
            duration = timeSource.endTime - startTime;
        }
        // A zero or negative result, such as a start at or past the end time, schedules nothing.
        if (duration <= 0.0f) {
            runnable = null;
        } else {
            runnable = new androidx.lifecycle.u2bd_2(timeSource, 4);
        }
        // The scheduled flag makes the post happen at most once per presenter, even if accept runs
        // again.
        if (runnable != null && !timeSource.scheduled) {
            timeSource.scheduled = true;
            timeSource.handler.postDelayed(runnable, duration);
        }
    }

    public IconShowConsumer(TimeSource timeSource, long startTime) {
        this.presenter = timeSource;
        this.startTime = startTime;
    }
}
