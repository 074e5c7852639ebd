package app.plate;

import java.util.ArrayList;

import app.card.CardParam;
import app.user.config.Channel;

/**
 * The next page of a plate's feed channel: the channel's cards from the given offset (the cards
 * the plate already shows), with the plate's selected filter options.
 */
public final class ChannelRequest extends ArrayList<CardParam> {
    public ChannelRequest(PlateView plate, Channel channel, Integer offset) {
        add(CardParam.create(channel.getKey(), offset == null ? 0 : offset, channel.count.value, plate.items));
    }
}
