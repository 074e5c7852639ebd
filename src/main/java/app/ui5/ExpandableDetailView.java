/*
 * Shows the current ad configuration's title, packages and a text block of title, production names
 * and cast names, cut to one line until the read-more button expands it. While attached to a
 * window the view listens to AdPlayerManager. It rebuilds its content through refreshDetails on
 * attach, on player states 3, 4 and 6, and on each accepted toggle. notifyStateChanged passes a
 * value on to the card listener of the FeedAdapter set as callback.
 */
package app.ui5;

import static java.util.stream.Collectors.joining;

import android.content.Context;
import android.support.v4.media.TextJoin;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;

import app.runtime.MainThread2;
import app.runtime.PlayerStatusCodes;

import app.data.source.Episode;
import app.data.source.PromoSlot;

import app.player2.AdPlayerManager;

import app.video.feed.FeedAdapter;

import json.JsonModel;

import app.widget.PackageView;
import app.util.LayoutUtils;

public final class ExpandableDetailView extends ConstraintLayout implements View.OnClickListener, PlayerStatusCodes.StateListener, ActionBarView.ActionListener {

    public static final int INITIAL_STATE = 0;

    /**
     * Other states are ignored, and the refresh is handed to MainThread2.post rather than run
     * inline.
     */
    @Override
    public final void onStateChanged(int state) {
        if (state != 3 && state != 4 && state != 6) return;
        MainThread2.post(this::refreshDetails);
    }

    /**
     * Holder that keeps a typed reference to the detail view for RecyclerView adapters.
     */
    public final static class DetailViewHolder extends RecyclerView.ViewHolder {
        public ExpandableDetailView view;

        public DetailViewHolder(@NonNull ExpandableDetailView view) {
            super(view);
            this.view = view;
        }
    }

    public interface Callback {

    }

    public ImageView toggleButton;

    public TextView titleView;

    public TextView detailText;

    public PackageView packageView;

    public ActionBarView previewView;

    public Callback listener;

    /**
     * Time of the last accepted click in milliseconds; starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;

    /**
     * False at construction, so the text starts collapsed to one line.
     */
    public boolean expanded;

    public void setCallback(Callback listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout into this view and builds PackageView and ActionBarView in code. It
     * binds them into the packages and button_panel containers and sets this view as the action
     * bar's callback.
     */
    public ExpandableDetailView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.expandable_details, this);
        titleView = findViewById(R.id.title);
        packageView = new PackageView(getContext());
        LayoutUtils.bind(findViewById(R.id.packages), packageView);

        previewView = new ActionBarView(getContext());
        previewView.setCallback(this);
        LayoutUtils.bind(findViewById(R.id.button_panel), previewView);

        toggleButton = findViewById(R.id.read_more);
        toggleButton.setOnClickListener(this);

        detailText = findViewById(R.id.detail_text);
    }

    /**
     * Registers with AdPlayerManager and refreshes at once, so the content matches the current
     * config before any state change arrives; onDetachedFromWindow removes the registration.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdPlayerManager.getInstance().addListener(this);
        refreshDetails();
    }

    @Override
    public final void onClick(View v) {

        // ignore clicks that follow the previous one within 500 ms
        if (System.currentTimeMillis() - lastClickTime < 500) return;

        // Any click that passes the filter resets the timer, even one not on toggleButton. For
        // example, with clicks at 1000 and 1400 ms the second is ignored, and a third at 1600 ms
        // is accepted because the timer still reads 1000.
        lastClickTime = System.currentTimeMillis();
        if (v == toggleButton) {
            expanded = !expanded;
            refreshDetails();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdPlayerManager.getInstance().removeListener(this);
    }

    /**
     * The callback must be a FeedAdapter, since it is cast to one; with no callback or no card
     * listener the value is dropped.
     */
    public final void notifyStateChanged(int value) {
        if (listener != null) {
            FeedAdapter.CardSelectListener listener = ((FeedAdapter) this.listener).listener;
            if (listener != null) {
                listener.onCardSelected(value);
            }
        }
    }

    /**
     * Returns early if detailText is missing or there is no ad config. For type 1 configs with a
     * playback episode, the episode title is added to the heading after ': '.
     */
    public final void refreshDetails() {
        final PromoSlot item = AdPlayerManager.getInstance().getAdConfig();
        if (detailText == null || item == null) return;

        String title = item.getTitle();
        if (item.getType() == 1) {
            Episode episode = AdPlayerManager.getInstance().getPlaybackState();
            if (episode != null) {
                title = TextJoin.join(title, ": ").append(episode.title.value).toString();
            }
        }
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
        packageView.setPackage(item);
        packageView.setVisibility(VISIBLE);

        // Title T with productions A and B and no casts gives T, a blank line, 'Production: A, B',
        // then three line breaks, because the final newline is always added.
        StringBuilder b = new StringBuilder();
        b.append(item.title.value).append("\n\n");

        ArrayList<String> productions = new ArrayList<>();
        // The production and cast JSON strings are parsed into typed entries and reduced to their
        // names.
        for (Object crew : JsonModel.parseList(PromoSlot.ProductionInfo.class, item.productions.value)) {
            productions.add(((PromoSlot.ProductionInfo) crew).getName());
        }

        if (!productions.isEmpty()) {
            b.append("Production: ").append(productions.stream().collect(joining(", "))).append("\n\n");
        }

        ArrayList<String> casts = new ArrayList<>();
        for (Object cast : JsonModel.parseList(PromoSlot.SlotParser.class, item.casts.value)) {
            casts.add(((PromoSlot.SlotParser) cast).getName());
        }

        if (!casts.isEmpty()) {
            b.append("Casts: ").append(casts.stream().collect(joining(", ")));
        }
        b.append("\n");

        detailText.setText(b.toString());

        // 10000 lines serves as effectively unlimited when expanded, and the icon switches between
        // the collapse and expand drawables to match.
        if (expanded) {
            detailText.setMaxLines(10000);
            toggleButton.setImageResource(R.drawable.collapse);
        } else {
            detailText.setMaxLines(1);
            toggleButton.setImageResource(R.drawable.expand);
        }
    }
}
