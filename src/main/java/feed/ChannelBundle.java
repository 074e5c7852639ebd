package feed;

import java.util.ArrayList;

import app.user.config.Channel;

/**
 * One row of a plate: its channel and the cards loaded for it so far; a feed channel (type 0)
 * gets one row per card, held in item.
 */
public final class ChannelBundle {
    public final int type;
    public final Channel channel;
    public final ArrayList<CardItem> items = new ArrayList<>();
    public CardItem item;

    public ChannelBundle(int type, Channel channel) {
        this.type = type;
        this.channel = channel;
    }
}
