package app.feed.model;

import java.util.ArrayList;
import java.util.HashMap;

import feed.CardItem;
import app.user.config.Channel;

/**
 * One row of the video page's recommendation feed. Its type is the adapter's view type: 1 detail,
 * 2 player (ad under the detail), 3 ad, 4 "For You" cards, 5 player (ad at the end), 6 a grid card.
 */
public final class FeedItem {
    public final int type;
    // type 4: the section's channel and its first videos
    public Channel channel;
    public ArrayList videos;
    // type 6: the card shown
    public CardItem card;

    public FeedItem(int type) {
        this.type = type;
    }

    /** Names of the types, used in the players' ad placements ("player_detail_" + name). */
    public static final class Types {
        public static final HashMap<Integer, String> names = new HashMap<Integer, String>() {{
            put(1, "detail");
            put(2, "top");
            put(3, "ad");
            put(4, "recommend");
            put(5, "bottom");
            put(6, "card");
        }};
    }
}
