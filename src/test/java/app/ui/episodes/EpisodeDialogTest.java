package app.ui.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.config.ConfigHolder;
import app.data.source.Episode;
import app.episodes.ui2.EpisodeItemView;
import app.lifecycle.ActivityLifecycleTracker;
import app.data.source.PromoSlot;
import app.model5.SceneState;
import app.player2.AdPlayerManager;
import app.season.SeasonItem;
import app.season.SeasonItemView;

/** The player's episode dialog: its season picker and the episode rows of the chosen season. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodeDialogTest {
    public Activity activity;

    @Before
    public void setUp() throws Exception {
        AdPlayerManager.instance = null;
        AccountManager.instance = null;
        ConfigHolder.instance = null;
        ActivityLifecycleTracker.instance = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A show with two episodes in season 1 and one in season 2; episode 12 is playing.
        play("{\"id\":5,\"title\":\"Show\",\"sources\":["
                + "{\"sid\":11,\"title\":\"Pilot\",\"season_index\":1},"
                + "{\"sid\":21,\"title\":\"Return\",\"season_index\":2},"
                + "{\"sid\":12,\"title\":\"Second\",\"season_index\":1}]}",
                "{\"sid\":12,\"title\":\"Second\",\"season_index\":1}");
    }

    /** Puts the show and its playing episode in the player, as the video page does. */
    public static void play(String show, String episode) throws Exception {
        PromoSlot info = new PromoSlot();
        info.populate(new JSONObject(show), null);
        Episode playing = new Episode();
        playing.populate(new JSONObject(episode), null);
        AdPlayerManager.getInstance().controller.playerManager.data.packageInfo = info;
        AdPlayerManager.getInstance().controller.playerManager.data.selectedEpisode = playing;
    }

    /** Opens the dialog and lets its lists fill. */
    public EpisodeDialog shown() {
        EpisodeDialog dialog = new EpisodeDialog(activity, null, null);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The season picker's titles, in its order. */
    public static List<String> seasons(EpisodeDialog dialog) {
        List<String> seasons = new ArrayList<>();
        for (SeasonItem item : (List<SeasonItem>) dialog.seasonPicker.items) {
            seasons.add(item.title.value);
        }
        return seasons;
    }

    @Test
    public void theDialogOpensOnThePlayingSeasonAndASeasonTapSwitchesTheRows() {
        EpisodeDialog dialog = shown();

        // Seasons newest first; the playing one is selected, its episodes numbered in order.
        assertEquals(List.of("Season 2", "Season 1"), seasons(dialog));
        assertEquals(1, dialog.seasonPicker.selectedIndex);
        assertEquals(List.of("Pilot", "Second"), titles(dialog));
        SceneState second = (SceneState) dialog.episodes.get(2);
        assertTrue(second.select.value);
        assertEquals(2, (int) second.idxEpisode.value);
        assertEquals(3, dialog.episodeAdapter.getItemCount());

        // A tap on "Season 2" in the picker shows that season's rows.
        RecyclerView list = dialog.seasonPicker.recyclerView;
        RecyclerView.ViewHolder holder = dialog.seasonPicker.adapter.onCreateViewHolder(list, dialog.seasonPicker.adapter.getItemViewType(0));
        dialog.seasonPicker.adapter.onBindViewHolder(holder, 0);
        ((SeasonItemView.ViewHolder) holder).view.performClick();
        assertEquals(0, dialog.seasonPicker.selectedIndex);
        assertEquals(List.of("Return"), titles(dialog));
        assertEquals(21L, ((SceneState) dialog.episodes.get(1)).source.getEpisodeId());
    }

    @Test
    public void seasonsWithAGapKeepTheirNumbersAndThePlayingSeasonListsItsEpisodes() throws Exception {
        // Seasons 1 and 3 (no season 2); an episode of season 3 is playing.
        play("{\"id\":6,\"title\":\"Gap\",\"sources\":["
                + "{\"sid\":31,\"title\":\"Opening\",\"season_index\":1},"
                + "{\"sid\":32,\"title\":\"Later\",\"season_index\":3}]}",
                "{\"sid\":32,\"title\":\"Later\",\"season_index\":3}");
        EpisodeDialog dialog = shown();
        assertEquals(List.of("Season 3", "Season 1"), seasons(dialog));
        assertEquals(0, dialog.seasonPicker.selectedIndex);
        assertEquals(List.of("Later"), titles(dialog));
    }

    @Test
    public void theShownDialogLaysOutTheRowsAndItsPickerOpensOverThem() {
        EpisodeDialog dialog = new EpisodeDialog(activity, null, null);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        layout(root);
        // The season's rows (after the leading placeholder) are laid out in the dialog's list.
        assertTrue(dialog.episodeList.getHeight() > 0);
        assertEquals(3, dialog.episodeList.getChildCount());

        // The header's tap opens the picker with its seasons; a tap on "Season 2" shows its rows.
        dialog.seasonPicker.titleView.performClick();
        layout(root);
        assertTrue(dialog.seasonPicker.getHeight() > 0);
        assertEquals(2, dialog.seasonPicker.recyclerView.getChildCount());
        dialog.seasonPicker.recyclerView.getChildAt(0).performClick();
        layout(root);
        assertEquals(List.of("Return"), titles(dialog));
        assertEquals(2, dialog.episodeList.getChildCount());
    }

    /** Measures and lays out the dialog's window at the screen's size, as a frame does. */
    public static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 470);
    }

    @Test
    public void theDownloadIconOfAnAccountWithoutDownloadsOpensThePaidPremiumPage() {
        EpisodeDialog dialog = shown();
        RecyclerView.ViewHolder holder = dialog.episodeAdapter.onCreateViewHolder(dialog.episodeList, dialog.episodeAdapter.getItemViewType(1));
        dialog.episodeAdapter.onBindViewHolder(holder, 1);
        ((EpisodeItemView.EpisodeItemHolder) holder).view.iconView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("premium", next.getStringExtra("page_key"));
        assertTrue(next.getStringExtra("scene").endsWith(",download"));
        assertTrue(next.getBooleanExtra("need_pay", false));
    }

    /** The episode rows after the list's leading placeholder row. */
    public static List<String> titles(EpisodeDialog dialog) {
        List<String> titles = new ArrayList<>();
        for (Object row : dialog.episodes.subList(1, dialog.episodes.size())) {
            titles.add(((SceneState) row).title.value);
        }
        return titles;
    }
}
