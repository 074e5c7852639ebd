/*
 * Shows a SegmentTask that holds a list of episodes as one card. It counts how many episodes have
 * finished, then shows either the full info block, once every episode is done, or a progress bar
 * with a done/total label. Clicking the card opens a page for the whole item.
 */
package app.episodes.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.privaria.video.activity.PageActivity;

import java.util.List;

import app.ui.ImageLoader;
import app.util.LogTags;
import app.data.source.Episode;
import app.ui2.EpisodesPage;
import app.ui2.PackageParams;
import app.util2.LogUtil;
import media.download.DownloadTask;
import media.download.PlaylistTask;
import media.download.SegmentTask;

public final class EpisodeCardView extends MediaCardView {
    public EpisodeCardView(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onClick(View v) {
        SegmentTask item = this.item;
        int mode = EpisodesPage.MODE;

        // With no item bound yet the click does nothing; otherwise the item is wrapped in
        // PackageParams and opened under the page key shown.
        if (item != null) {
            PackageParams params = new PackageParams(item);
            PageActivity.open("dl$episodes", params);
        }
    }

    @Override
    public final void updateView() {
        SegmentTask episodeList = item;
        if (episodeList != null) {
            if (card != null) {
                // An empty episode list leaves the card as it was; this also keeps count above
                // zero for the percentage division further down.
                if (!episodeList.episodes.isEmpty()) {
                    openButton.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.INVISIBLE);

                    List<Episode> episodes = item.episodes;

                    int count = episodes.size();
                    int completed = 0;
                    // count covers every episode, but only PlaylistTask entries can add to
                    // completed, so a list holding any other Episode type never reaches the
                    // all-finished branch.
                    for (Episode element : episodes) {
                        if (element instanceof PlaylistTask) {

                            // Only the first play URL's status is checked. An empty playUrls list
                            // counts as not finished.
                            PlaylistTask playlist = (PlaylistTask) element;
                            // status 7 marks a finished download
                            int status = playlist.playUrls.isEmpty() ? 0
                                    : playlist.playUrls.get(0).getStatus();
                            if (status == 7) {
                                completed++;
                            }

                            String tag = LogTags.TAG;
                            String logText = "";
                            LogUtil.logChunked(logText);
                        }
                    }

                    title.setText(item.getTitle());

                    String text = item.poster.value;
                    // Falls back to the second image when the poster value is null or empty; the
                    // fallback itself is passed on unchecked.
                    if (text == null || text.isEmpty()) {
                        text = item.fallbackImage.value;
                    }

                    ImageLoader.load(getContext(), poster, text, 2131231113);

                    int percent;
                    // Example: 4 episodes with 4 finished take this branch; with 3 finished the
                    // card goes to the progress branch instead.
                    if (count == completed) {
                        spacer.setVisibility(View.INVISIBLE);
                        infoView.setVisibility(View.VISIBLE);

                        // The brief and genres rows are hidden with GONE when their text is null,
                        // so they take no space, unlike the spacer and info view, which are only
                        // made INVISIBLE.
                        String textCombined = getCardBrief();
                        if (textCombined != null) {
                            briefText.setVisibility(View.VISIBLE);
                            briefText.setText(textCombined);
                        } else {
                            briefText.setVisibility(View.GONE);
                        }

                        textCombined = getGenres();
                        if (textCombined != null) {
                            genresText.setVisibility(View.VISIBLE);
                            genresText.setText(textCombined);
                        } else {
                            genresText.setVisibility(View.GONE);
                        }
                    } else {
                        // Visibility, label text and progress are written only when they differ
                        // from the current values, so repeated updates with the same counts change
                        // nothing on screen.
                        if (spacer.getVisibility() != View.VISIBLE) {
                            spacer.setVisibility(View.VISIBLE);
                        }

                        if (infoView.getVisibility() != View.INVISIBLE) {
                            infoView.setVisibility(View.INVISIBLE);
                        }

                        // Multiplying by 100.0 before dividing keeps the fraction, and the cast
                        // then truncates: 1 of 3 gives 33.33 and then 33, while 3 of 4 gives 75
                        // with the label "3/4".
                        percent = (int) ((completed * 100D) / count);
                        String text2 = completed + "/" + count;
                        if (!text2.equals(percentText.getText().toString())) {
                            percentText.setText(text2);
                        }

                        if (percent != progressBar.getProgress()) {
                            progressBar.setProgress(percent);
                        }

                        // The progress drawable and the open button image are set again on every
                        // progress update, not only when the numbers change.
                        progressBar.setProgressDrawable(progressDrawable);
                        openButton.setVisibility(View.VISIBLE);
                        openButton.setImageResource(2131230986);
                    }
                }
            }
        }
    }
}
