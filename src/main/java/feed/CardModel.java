package feed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.user.config.Channel;

/**
 * One cell of a channel row (TimelineAdapter): a card, or for a channel group one child channel
 * with its first cards, and the view type that draws it.
 */
public final class CardModel {
    public Channel channel;
    public CardItem item;
    public List<CardItem> items;
    public int type;

    public CardModel(Channel channel, CardItem item, int type) {
        this.channel = channel;
        this.item = item;
        this.type = type;
    }

    public CardModel(Channel channel, ArrayList<CardItem> items, int type) {
        this.channel = channel;
        this.items = items;
        this.type = type;
    }

    /**
     * View types of TimelineAdapter: 0 title card, 1 the "more" footer, 2 image item, 3 image
     * card, 4 channel card.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Types {
        /** Channel.Type of a row to the view type of its cells; rows of other types draw nothing. */
        HashMap<Integer, Integer> TYPE_MAP = new HashMap<Integer, Integer>() {
            {
                put(200, 0);
                put(201, 3);
                put(202, 2);
                put(203, 4);
            }
        };
    }
}
