/*
 * Shows a card's detail page. onCreated rebuilds the card from the activity's "card" extra, binds
 * the views and the back listener, and sets the title and poster. It may ask AdManager to show an
 * ad, then requests the card's video through CardApi. updateDetails writes the detail fields into
 * their views and does nothing while detail is null; bindList renders each list field as a
 * labelled, comma-joined line.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.media.u2bbu2bcu2bd_2;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.ads5.AdManager;
import app.api.CardApi;
import app.data.source.PromoSlot;

import io.bidmachine.R;

import json.JsonModel;

import app.page.view.BaseView;

import app.ui.ImageLoader;

import feed.CardItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class RiskView extends BaseView {
    public static final int DEFAULT_TYPE = 0;
    public CardItem presenter;
    public TextView titleView;
    public ImageView posterView;
    public TextView ratingView;
    public TextView qualityView;
    public TextView releasedView;
    public TextView durationView;
    public TextView countryView;
    public TextView genresView;
    public TextView productionView;
    public TextView castsView;
    public TextView descriptionView;
    public PromoSlot detail;

    public RiskView(@NonNull Context context) {
        super(context);
        // Inflates the layout with this view as its root, so onCreated can find the children by
        // id.
        LayoutInflater.from(context).inflate(2131558737, this);
    }

    /**
     * Leaves textView untouched when items is empty or textView is null; otherwise it appends the
     * names, joined by commas without spaces, to the builder made from title and " ", so Drama and
     * Crime append "Drama,Crime".
     */
    @SuppressLint("SetTextI18n")
    public static void bindList(TextView textView, ArrayList<PromoSlot.Item> items, String title) {
        String result;
        if (!items.isEmpty() && textView != null) {
            ArrayList namesList = new ArrayList();
            for (PromoSlot.Item item : items) {
                namesList.add(item.getName());
            }
            StringBuilder sb = u2bbu2bcu2bd_2.ʽ(title, " ");

            // names joined with commas
            StringBuilder joined = new StringBuilder();
            // Appends the first name, then a comma before each later one, so no comma trails and a
            // single name gets none.
            Iterator iterator = namesList.iterator();
            if (iterator.hasNext()) {
                while (true) {
                    joined.append((CharSequence) iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    joined.append((CharSequence)",");
                }
            }
            result = joined.toString();
            sb.append(result);
            textView.setText(sb.toString());
        }
    }

    @Override
    public final void onCreated() {
        super.onCreated();
        this.presenter = new CardItem();
        // Reads the "card" string extra, the key CardParams uses for a card's JSON, and rebuilds
        // the card from it.
        this.presenter.fromJsonString(getActivity().getIntent().getExtras().getString("card"));

        ((ImageView) findViewById(2131362038)).setOnClickListener(new BackClickListener(this, 0));

        // Each view must be found before updateDetails and the title and poster binding below run.
        this.titleView = (TextView) findViewById(R.id.title);
        this.posterView = (ImageView) findViewById(2131362164);
        this.ratingView = (TextView) findViewById(2131363023);
        this.qualityView = (TextView) findViewById(2131362983);
        this.releasedView = (TextView) findViewById(2131362994);
        this.durationView = (TextView) findViewById(2131362223);
        this.countryView = (TextView) findViewById(2131362163);
        this.genresView = (TextView) findViewById(2131362331);
        this.productionView = (TextView) findViewById(2131362972);
        this.castsView = (TextView) findViewById(2131362102);
        this.descriptionView = (TextView) findViewById(2131362184);
        updateDetails();
        if (this.presenter != null) {
            this.titleView.setText(this.presenter.getTitle());
            ImageLoader.load(getContext(), this.posterView, this.presenter.poster.value, 2131231113);
        }
        // Asks AdManager to show by weight under "reward_video_start" only when isFullReady(false)
        // reports ready.
        if (AdManager.getInstance().isFullReady(false)) {
            AdManager.getInstance().showByWeight("reward_video_start", false);
        }
        // Requests the video for this card's id and hands the result to a callback object that
        // holds this view.
        CardApi.getInstance().getVideo(this.presenter.getId(), new androidx.activity.result.u2bb_2(this));
    }

    @UiThread
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateDetails() {
        if (this.detail == null) {
            return;
        }
        // Splits the integer rating into its tens and its last digit, so 87 shows "8.7" and 5
        // shows "0.5"; a rating of zero or less leaves ratingView unchanged.
        if (this.detail.getRating() > 0) {
            this.ratingView.setText(String.format("%d.%d", Integer.valueOf(this.detail.getRating() / 10), Integer.valueOf(this.detail.getRating() % 10)));
        }
        // Text fields are set only when they are non-empty; an empty value keeps the view's
        // previous text.
        if (!this.detail.quality.value.isEmpty()) {
            this.qualityView.setText(u2bbu2bcu2bd_2.ʽ("Quality:", " ").append(this.detail.quality.value).toString());
        }
        if (!this.detail.getReleased().isEmpty()) {
            this.releasedView.setText(u2bbu2bcu2bd_2.ʽ("Released:", " ").append(this.detail.getReleased()).toString());
        }
        // Shown only when above zero, so 95 ends the text with "95 min".
        if (this.detail.duration.value.intValue() > 0) {
            this.durationView.setText(u2bbu2bcu2bd_2.ʽ("Duration:", " ").append(this.detail.duration.value.intValue()).append(" ").append("min").toString());
        }
        // Each list field is parsed from its JSON value into items of the given class and then
        // labelled by bindList; an empty list leaves that view unchanged.
        bindList(this.countryView, JsonModel.parseList(PromoSlot.AllowedSources.class, this.detail.countries.value), "Country:");
        bindList(this.genresView, JsonModel.parseList(PromoSlot.AllowedTypes.class, this.detail.genres.value), "Genres:");
        bindList(this.productionView, JsonModel.parseList(PromoSlot.ProductionInfo.class, this.detail.productions.value), "Production:");
        bindList(this.castsView, JsonModel.parseList(PromoSlot.SlotParser.class, this.detail.casts.value), "Casts:");
        // Unlike the fields above, the description is set even when it is empty.
        this.descriptionView.setText(this.detail.description.value);
    }

    @Override
    public String getKey() {
        return "risk";
    }
}
