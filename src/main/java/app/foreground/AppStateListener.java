/*
 * Receives app foreground/background transitions and per-resume foreground pings, annotated for
 * worker threads.
 */
package app.foreground;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

@AnyThread
public interface  AppStateListener
{

    @WorkerThread
    void onStateChanged(boolean foreground);

    @WorkerThread
    void onForeground();

}
