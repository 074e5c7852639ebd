package app.ui.cards;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of a playback-speed card and the speed item it shows; CardUpdater kind 1 renders the
 * item into them (label from SpeedLabels by key, "PREM" badge for premium speeds).
 */
public final class CardBinding {
    public MaterialCardView card;
    public TextView label;
    public TextView premiumBadge;
    public Item item;

    /** A speed choice: its SpeedLabels key and whether it needs premium. */
    public static final class Item {
        public int key;
        public boolean premium;
    }
}
