package data;

import app.data.source.PromoSlot;

/**
 * A video (package) as the backend sends it for /api/app/video/get/v1, /api/app/package/get/v1
 * and the watchlist; its fields (identity, poster, the details shown on its page, the episodes)
 * and its PromoSlot.Item entries are those of the show model PromoSlot, which the player and the
 * pages hold it as.
 */
public class VideoInfo extends PromoSlot {
}
