/*
 * Tests that tapping the card of a stored show starts the page activity with the "dl$episodes"
 * key, and that the page built from that intent lists the show's episodes and can be left through
 * its header. The show is put straight into the download cache, so no download runs. The intent is
 * captured from the shadow application and then used to build the page activity.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.privaria.video.activity.PageActivity;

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

import app.episodes.ui.EpisodeCardView;
import app.lifecycle.ActivityLifecycleTracker;
import app.purchase.cache.PurchaseCache;
import app.runtime.CacheStates;
import media.download.PlaylistTask;
import media.download.SegmentTask;

/** A downloaded show's card opens the "dl$episodes" page, which lists the show's stored episodes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodesPageTest {
    public Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PurchaseCache.instance = null;
        ActivityLifecycleTracker.instance = null;
        // Each test gets a new tracker registered on the application, and PurchaseCache is cleared
        // so no cached purchase state from earlier tests applies.
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
    }

    @Test
    public void aShowCardOpensItsEpisodesInOrder() throws Exception {
        SegmentTask show = new SegmentTask();
        // The JSON lists "Two" (sid 72) before "One" (sid 71), so the check below that the page
        // shows One then Two proves the page puts the episodes in order rather than keeping the
        // input order.
        show.populate(new JSONObject("{\"id\":7,\"title\":\"Show\",\"sources\":["
                + "{\"sid\":72,\"title\":\"Two\",\"playUrls\":[{\"sid\":72,\"url\":\"http://127.0.0.1/2.m3u8\",\"status\":7}]},"
                + "{\"sid\":71,\"title\":\"One\",\"playUrls\":[{\"sid\":71,\"url\":\"http://127.0.0.1/1.m3u8\",\"status\":5}]}]}"), null);
        // The show is added under id 7 to both the id map and the id list of the cache returned by
        // CacheStates.cache().
        CacheStates.cache().store.pumper.cache.packagesById.put(7L, show);
        CacheStates.cache().store.pumper.cache.packageIds.add(7L);

        // A plain activity gives the card a context.
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        EpisodeCardView card = new EpisodeCardView(library);
        card.item = show;
        // The card receives its own click, as a tap would deliver it.
        card.onClick(card);
        // Runs whatever the click posted to the main looper, so that the start request is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("dl$episodes", next.getStringExtra("page_key"));

        // The recorded intent builds the page activity, so the page sees the extras the card put
        // in.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, next).setup().get();
        EpisodesPage page = (EpisodesPage) activity.currentPage;
        List<String> titles = new ArrayList<>();
        for (PlaylistTask episode : page.episodes) {
            titles.add(episode.title.value);
        }
        assertEquals(List.of("One", "Two"), titles);
        // The adapter's count matches the two stored episodes.
        assertEquals(2, page.recyclerView.getAdapter().getItemCount());

        // The header's back icon shows, and a tap on it leaves the page.
        ImageView back = activity.findViewById(com.privaria.video.R.id.icon_primary);
        assertNotNull(back.getDrawable());
        // The tap is followed by an idle of the main looper so a posted finish has run before
        // isFinishing is checked.
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
