package app.video.task;

import app.runtime.MainThread2;
import player.controls.PlayerControlView;

/**
 * PlayerControlView's task when a new play session starts (kind 3): the last session's position,
 * buffer and duration are cleared and the controls redrawn on the main thread.
 */
public final class VideoTask implements Runnable {
    public final Object target;
    public final int kind;

    public VideoTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerControlView view = (PlayerControlView) target;
        view.position = 0L;
        view.bufferedPosition = 0L;
        view.duration = 0L;
        MainThread2.post(view::updateControls);
    }
}
