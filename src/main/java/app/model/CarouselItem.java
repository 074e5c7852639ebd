package app.model;

import feed.CardItem;

/**
 * One slide of the home banner carousel (CarouselAdapter): the card its banner layout shows.
 */
public final class CarouselItem {
    public final CardItem card;

    public CarouselItem(CardItem card) {
        this.card = card;
    }
}
