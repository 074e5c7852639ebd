/*
 * Receives each new playback state; implementations may be called on any thread.
 */
package app.player.listener;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
public interface PlaybackListener {

    void onPlaybackChanged(@NonNull PlaybackState state);

}
