package app.player.queue;

import com.privaria.video.activity.VideoActivity;

import app.page.launch.PageLauncher;
import app.runtime.MainThread2;
import app.video.VideoParams;

/**
 * Switches the video on screen to another card, for clicks made inside the video page (its
 * recommendations): the card is opened as the "video" page, whose host reads the new card id.
 */
public final class VideoSwitcher {
    public static final VideoSwitcher instance = new VideoSwitcher();

    public static VideoSwitcher getInstance() {
        return instance;
    }

    public final void switchTo(long cardId) {
        if (cardId <= 0L) {
            return;
        }
        MainThread2.post(new PageLauncher(VideoActivity.class, "video", new VideoParams(cardId)));
    }
}
