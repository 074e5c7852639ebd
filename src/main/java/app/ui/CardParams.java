/*
 * A map whose single initial entry is the card's JSON under "card".
 */
package app.ui;

import feed.CardItem;

import java.util.HashMap;

public final class CardParams extends HashMap<String, Object> {
    public CardParams(CardItem card) {
        put("card", card.toJsonString());
    }
}
