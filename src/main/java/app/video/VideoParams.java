package app.video;

import java.util.HashMap;

/** The extras of a "video" page opened for a card: the card id, which VideoPage.initFromIntent reads first. */
public final class VideoParams extends HashMap<String, Object> {
    public VideoParams(long cardId) {
        put("cardId", cardId);
    }
}
