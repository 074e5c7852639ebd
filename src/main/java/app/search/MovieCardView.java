/*
 * Card for one search result that embeds a media item view and shows a title, a brief line and a
 * genres line. bindItem stores the card item, binds the media view, then builds the brief and
 * genres text, hiding either line when it comes back null. Credits and genres come from the item's
 * cached lists, or are parsed from its JSON and cached back on the item. Clicks on the card are
 * debounced and forwarded with the media view's card to the card click helper.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.widget.CardClickHelper;
import app.ui.widget.MediaItemView;
import json.JsonModel;
import app.data.source.PromoSlot;
import app.util.LayoutUtils;
import feed.CardItem;

public final class MovieCardView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Epoch milliseconds of the last accepted click; starting at zero lets the first click
     * through.
     */
    public long lastClickTime = 0L;

    @Override
    public final void onClick(View view) {
        // Ignore clicks that follow the previous one within 500 ms
        if (System.currentTimeMillis() - this.lastClickTime < 500) return;
        this.lastClickTime = System.currentTimeMillis();
        // Forwards only when the embedded media view holds a card item.
        MediaItemView view2 = this.reportView;
        if (view2 != null) {
            CardItem cardItem = view2.card;
            if (cardItem != null)
                CardClickHelper.onCardClick(view2, cardItem);
        }
    }

    public MovieCardView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.releative_item, this);
        // The media view is created in code and attached to the item_layout view, so the inflate
        // above must run first for that lookup to succeed.
        reportView = new MediaItemView(getContext());
        View findViewById = findViewById(R.id.item_layout);
        LayoutUtils.attach(findViewById, reportView);
        titleView = findViewById(R.id.title);
        briefView = findViewById(R.id.brief);
        genresView = findViewById(R.id.genres);
        setOnClickListener(this);
    }

    @UiThread
    public final void bindItem(CardItem cardItem) {
        // The item is stored even when null; only a non-null item updates the media view and the
        // text lines.
        CardItem cardItem2 = this.item = cardItem;
        if (cardItem2 != null) {
            MediaItemView mediaItemView = this.reportView;
            if (mediaItemView != null) {
                mediaItemView.bind(cardItem2);
                titleView.setText(item.getTitle());

                // A null result hides the line with GONE so it takes no space; a non-null one sets
                // VISIBLE again, since a reused card may have hidden it.
                String cardBrief = getCardBrief();
                if (cardBrief == null) {
                    briefView.setVisibility(View.GONE);
                } else {
                    briefView.setVisibility(View.VISIBLE);
                    briefView.setText(cardBrief);
                }

                String genres = getGenres();
                if (genres == null) {
                    genresView.setVisibility(View.GONE);
                } else {
                    genresView.setVisibility(View.VISIBLE);
                    genresView.setText(genres);
                }
            }
        }
    }

    /**
     * Joins up to three parts with " > ": the type name for type 0, the category text before its
     * first hyphen, and the comma-joined credit names. A type 0 item with category "Drama-US" and
     * credits A and B gives "Movie > Drama > A, B"; with no parts the result is null.
     */
    private String getCardBrief() {
        List<PromoSlot.Item> credits;
        ArrayList arrayList = new ArrayList();
        if (item.getType() == 0) {
            String typeName = "Movie";
            if (typeName != null) {
                arrayList.add(typeName);
            }
        }
        // A category without a hyphen adds no part.
        String category = item.category.value;
        if (category != null && category.contains("-")) {
            arrayList.add(category.split("-")[0]);
        }
        CardItem cardItem = item;
        // The JSON is parsed only when the cached list is null or empty, and the parsed list is
        // stored on the item so later binds can skip parsing; null or empty JSON gives an uncached
        // empty list.
        ArrayList arrayList2 = cardItem.credits;
        if (arrayList2 == null || arrayList2.isEmpty()) {
            String creditsJson = cardItem.creditsJson.value;
            if (creditsJson == null || creditsJson.isEmpty()) {
                credits = new ArrayList();
            } else {
                ArrayList parseList = JsonModel.parseList(PromoSlot.Item.class, creditsJson);
                cardItem.credits = parseList;
                credits = parseList;
            }
        } else {
            credits = cardItem.credits;
        }
        ArrayList arrayList3 = new ArrayList();
        for (PromoSlot.Item credit : credits) {
            if (credit.getName() != null) {
                arrayList3.add(credit.getName());
            }
        }
        if (!arrayList3.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator it = arrayList3.iterator();
            if (it.hasNext()) {
                while (true) {
                    builder.append((CharSequence) it.next());
                    if (!it.hasNext()) break;
                    builder.append((CharSequence) ", ");
                }
            }
            arrayList.add(builder.toString());
        }
        if (!arrayList.isEmpty()) {

            StringBuilder stringBuilder = new StringBuilder();

            Iterator iterator = arrayList.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    stringBuilder.append((CharSequence) iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    stringBuilder.append((CharSequence) " > ");
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Uses the same cache-or-parse lookup as the credits; names are comma-joined, e.g. "Action,
     * Comedy", and null is returned when no name is non-empty.
     */
    private String getGenres() {
        List<PromoSlot.Item> genres;
        CardItem cardItem = item;
        ArrayList arrayList = cardItem.genres;
        if (arrayList == null || arrayList.isEmpty()) {
            String genresJson = cardItem.genresJson.value;
            if (genresJson == null || genresJson.isEmpty()) {
                genres = new ArrayList<>();
            } else {
                ArrayList parseList = JsonModel.parseList(PromoSlot.Item.class, genresJson);
                cardItem.genres = parseList;
                genres = parseList;
            }
        } else {
            genres = cardItem.genres;
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (PromoSlot.Item genre : genres) {
            if (!genre.getName().isEmpty()) {
                arrayList2.add(genre.getName());
            }
        }
        if (!arrayList2.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator it = arrayList2.iterator();
            if (it.hasNext()) {
                while (true) {
                    builder.append((CharSequence) it.next());
                    if (!it.hasNext()) break;
                    builder.append((CharSequence) ", ");
                }
            }
            return builder.toString();
        }
        return null;
    }

    public CardItem item;
    public MediaItemView reportView;
    public TextView titleView;
    public TextView briefView;
    public TextView genresView;

    /**
     * Keeps a typed reference to the card so the adapter can call bindItem without casting the
     * item view.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public MovieCardView card;

        public CardViewHolder(@NonNull MovieCardView cardView) {
            super(cardView);
            this.card = cardView;
        }
    }
}
