package ui.grid;

import feed.CardItem;

/**
 * One cell of a channel's card grid (GridAdapter); the last row repeats leading cells, so one card
 * can stand in several cells.
 */
public final class GridItem {
    public final CardItem card;

    public GridItem(CardItem card) {
        this.card = card;
    }
}
