/*
 * Contract for receiving media events, which may be delivered on any thread.
 */
package app.report.listener;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public abstract interface MediaEventListener {

    public abstract void onMediaEvent(@NonNull
    MediaEvent event);
}
