/*
 * Renders one download package as a card and turns taps on it into playback or navigation calls.
 * The item field is assigned from outside, and updateView then reads the first URL of the first
 * episode to choose a layout. Status 7 shows an info panel built by getCardBrief and getGenres;
 * any other status shows a label, a percentage, a progress bar and a play or pause icon. onClick
 * reads the same URL's status: the open and action buttons pass a code to CacheStates
 * recordPlayback, while the card itself opens VideoPage only in retry states. CardViewHolder wraps
 * the view for a RecyclerView adapter.
 */
package app.episodes.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.analytics.events.PageEvents;
import app.data.source.Episode;
import app.data.source.PromoSlot;
import app.download.logging.AppLogger;
import app.data.source.DownloadStates;
import media.download.PlaylistTask;
import media.download.SegmentTask;
import media.download.DownloadTask;
import app.ui.ImageLoader;
import json.JsonModel;
import app.runtime.CacheStates;
import app.state2.Colors;
import app.video.VideoPage;

public class MediaCardView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Package shown by this card. It is null until set, and updateView and onClick do nothing
     * while it is null.
     */
    public SegmentTask item;

    public CardView card;
    public ImageView poster;
    public TextView title;
    public ImageView actionButton;
    public View spacer;
    public ImageView openButton;
    public ProgressBar progressBar;
    /**
     * Both drawables are loaded once here so updateView can swap the progress bar's look by status
     * without reloading resources.
     */
    public Drawable progressDrawable;
    public Drawable completedDrawable;
    public TextView statusText;
    public TextView percentText;

    public View infoView;
    public TextView briefText;
    public TextView genresText;

    public MediaCardView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_lib_item, this);

        card = findViewById(R.id.plate_card);
        card.setCardBackgroundColor(Colors.cardBackground);
        card.setOnClickListener(this);
        poster = findViewById(R.id.poster);
        title = findViewById(R.id.title);
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        spacer = findViewById(R.id.middle_spacer);
        openButton = findViewById(R.id.open_button);
        openButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progress_bar);
        progressDrawable = getContext().getResources().getDrawable(R.drawable.progress_drawable, null);
        completedDrawable = getContext().getResources().getDrawable(R.drawable.complete_drawable, null);
        statusText = findViewById(R.id.status_text);
        percentText = findViewById(R.id.percent_text);

        infoView = findViewById(R.id.info);
        briefText = findViewById(R.id.brief);
        genresText = findViewById(R.id.genres);
    }

    /**
     * Joins up to three parts with " > ": "Movie" when the type is 0, the part of the category
     * before its first hyphen, and the producer names joined with ", ". Example: type 0, category
     * "Drama-Romance" and producers A and B give "Movie > Drama > A, B". A category with no hyphen
     * is dropped, and null is returned when no part is found so the caller can hide the line.
     */
    public String getCardBrief() {
        ArrayList<String> detailTexts = new ArrayList<>();

        String kind = null;
        if (item.getType() == 0) {
            kind = "Movie";
        }
        if (kind != null) {
            detailTexts.add(kind);
        }

        String category = item.getCategory();
        if (category != null && category.contains("-")) {
            detailTexts.add(category.split("-")[0]);
        }

        // productions holds a JSON list; producers without a name are skipped.
        ArrayList<PromoSlot.Item> producers = JsonModel.parseList(PromoSlot.Item.class, item.productions.value);
        List<String> producerNames = new ArrayList<>();
        for (PromoSlot.Item producer : producers) {
            if (producer.getName() != null) {
                producerNames.add(producer.getName());
            }
        }
        if (!producerNames.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            for (Iterator<String> it = producerNames.iterator() ; it.hasNext();) {
                buffer.append(it.next());
                if (it.hasNext()) {
                    buffer.append(", ");
                }
            }
            detailTexts.add(buffer.toString());
        }

        if (!detailTexts.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            for (Iterator<String> it = detailTexts.iterator() ; it.hasNext();) {
                buffer.append(it.next());
                if (it.hasNext()) {
                    buffer.append(" > ");
                }
            }
            return buffer.toString();
        }
        return null;
    }

    /**
     * Joins the non-empty genre names parsed from the genres JSON with ", ", returning null when
     * none remain so updateView hides the genres line.
     */
    public String getGenres() {
        ArrayList<PromoSlot.Item> models = JsonModel.parseList(PromoSlot.Item.class, item.genres.value);
        List<String> genreNames = new ArrayList<>();
        for (PromoSlot.Item model : models) {
            if (!model.getName().isEmpty()) {
                genreNames.add(model.getName());
            }
        }

        if (!genreNames.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            for (Iterator<String> it = genreNames.iterator(); it.hasNext();) {
                buffer.append(it.next());
                if (it.hasNext()) {
                    buffer.append(", ");
                }
            }
            return buffer.toString();
        }
        return null;
    }

    /**
     * Time of the last accepted click. The card and both buttons share it, so a tap on one blocks
     * the others for 500 ms.
     */
    public long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        // Ignore repeated clicks within 500 ms
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        // Only accepted clicks update this stamp, so the window runs from the last accepted click:
        // after one accepted at 1000 ms, a click at 1400 is dropped and one at 1600 goes through.
        lastClickTime = System.currentTimeMillis();

        // Each guard below returns quietly on an empty or unexpected package shape, so a tap on
        // such a card does nothing.
        if (item == null || item.episodes.isEmpty()) {
            return;
        }
        Episode task = item.episodes.get(0);
        if (!(task instanceof PlaylistTask)) {
            return;
        }
        PlaylistTask playlistTask = (PlaylistTask) task;

        if (playlistTask.playUrls.isEmpty()) {
            return;
        }
        DownloadTask downloadTask = playlistTask.playUrls.get(0);
        if (downloadTask == null) {
            return;
        }

        int status = downloadTask.getStatus();
        if (v == openButton) {
            // The open button sends code 2 in play states and 3 in pause states; a status in
            // neither set sends nothing.
            if (DownloadStates.PLAY_STATES.contains(status)) {
                CacheStates.cache().recordPlayback(
                        downloadTask.getUrl(), 2,
                        item.getId(), task.getSid());
            } else if (DownloadStates.PAUSE_STATES.contains(status)) {
                CacheStates.cache().recordPlayback(
                        downloadTask.getUrl(), 3,
                        item.getId(), task.getSid());
            }
        } else if (v == actionButton) {
            // The action button sends code 4 whatever the status.
            CacheStates.cache().recordPlayback(
                    downloadTask.getUrl(), 4,
                    item.getId(), task.getSid());

        } else if (v == card) {
            // The card opens the video page only in retry states, then logs a page click whose
            // payload is the package JSON without its sources field.
            if (DownloadStates.RETRY_STATES.contains(status)) {
                VideoPage.openVideo(item.getId(), task.getSid());

                AppLogger.AppLogSink params = new AppLogger.AppLogSink();
                String payload = item.toJsonExcluding(Arrays.asList("sources")).toString();
                params.dataBrief.setValue(payload);
                PageEvents.logPageClick(this, "package", params);
            }
        }
    }

    /**
     * Must run on the UI thread. It returns early when item, card, episodes or URLs are missing,
     * and the views then keep whatever they showed before.
     */
    @UiThread
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public void updateView() {
        if (item == null) {
            return;
        }

        if (card == null) {
            return;
        }

        if (item.episodes.isEmpty()) {
            return;
        }
        Episode sampleTask = item.episodes.get(0);
        if (!(sampleTask instanceof PlaylistTask)) {
            return;
        }
        PlaylistTask playlistTask = (PlaylistTask) sampleTask;
        if (playlistTask.playUrls.isEmpty()) {
            return;
        }
        DownloadTask downloadTask = playlistTask.playUrls.get(0);
        int status = downloadTask.getStatus();

        title.setText(item.getTitle());
        String poster = item.poster.value;
        // Falls back to fallbackImage when the poster is null or empty.
        if (poster == null || poster.isEmpty()) {
            poster = item.fallbackImage.value;
        }
        ImageLoader.load(getContext(), this.poster, poster, R.drawable.img_poster_default);

        // Status 7 replaces the progress row with the info panel; each info line is hidden when
        // its text is null.
        if (status == 7) {
            spacer.setVisibility(INVISIBLE);
            infoView.setVisibility(VISIBLE);

            String briefText = getCardBrief();
            if (briefText == null) {
                this.briefText.setVisibility(GONE);
            } else {
                this.briefText.setVisibility(VISIBLE);
                this.briefText.setText(briefText);
            }

            String genreText = getGenres();
            if (genreText == null) {
                genresText.setVisibility(GONE);
            } else {
                genresText.setVisibility(VISIBLE);
                genresText.setText(genreText);
            }
        } else {
            // Visibility, texts and progress below are set only when they differ, which avoids
            // redundant view updates when updateView runs again with unchanged data.
            if (spacer.getVisibility() != VISIBLE) {
                spacer.setVisibility(VISIBLE);
            }
            if (infoView.getVisibility() != INVISIBLE) {
                infoView.setVisibility(INVISIBLE);
            }

            // Status 0 is shown with the label of status 1
            if (status == 0) {
                // The remap also carries into the icon check below, so status 0 shows the pause
                // icon like status 1.
                status = 1;
            }
            String statusString = DownloadStates.STATE_LABELS.get(status);
            if (!statusString.equals(statusText.getText().toString())) {
                statusText.setText(statusString);
            }

            int percent = 0;
            if (downloadTask.getTotal() != 0) {
                // Integer percentage of current over total. Example: 37 of 200 gives 3700 / 200 =
                // 18. A zero total leaves 0 instead of dividing by zero.
                percent = (int) (downloadTask.current.value * 100 / downloadTask.getTotal());
            }
            String percentString = percent + "%";
            if (!percentString.equals(percentText.getText().toString())) {
                percentText.setText(percentString);
            }

            if (percent != progressBar.getProgress()) {
                progressBar.setProgress(percent);
            }

            // Status 8 draws the bar with the completed drawable; every other status uses the
            // normal one.
            if (status == 8) {
                progressBar.setProgressDrawable(completedDrawable);
            } else {
                progressBar.setProgressDrawable(progressDrawable);
            }

            // Statuses 6, 1 and 8, plus 0 after the remap above, show the pause icon; all others
            // show play.
            if (status == 6 || status == 1 || status == 8) {
                openButton.setImageResource(R.drawable.btn_pause_24);
            } else {
                openButton.setImageResource(R.drawable.btn_play_24);
            }
        }
    }

    /**
     * Holder keeping a typed reference to the card so binding code can call updateView without
     * casting itemView.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public MediaCardView card;

        public CardViewHolder(@NonNull MediaCardView itemView) {
            super(itemView);

            card = itemView;
        }
    }
}
