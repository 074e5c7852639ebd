/*
 * Applies one list item to a card when run: the card's item field is replaced and then its view is
 * refreshed from that item.
 */
package app.episodes.ui;

import media.download.SegmentTask;

public final class BindItemRunnable implements Runnable {
    public final MediaCardView.CardViewHolder holder;
    public final SegmentTask item;

    @Override
    public final void run() {
        MediaCardView.CardViewHolder cardHolder = this.holder;
        SegmentTask item = this.item;

        MediaCardView card = cardHolder.card;
        // The item must be stored first, because updateView reads the card's item field rather
        // than taking an argument.
        card.item = item;
        card.updateView();
    }

    public BindItemRunnable(MediaCardView.CardViewHolder holder, SegmentTask item) {
        super();
        this.holder = holder;
        this.item = item;
    }
}
