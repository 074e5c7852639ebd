/*
 * Tests DownloadListView's tabs over a download store holding three packages, and the delete
 * button on a done card. setUp resets the purchase, account, config and settings singletons and
 * puts the "video_dl" feature both in the settings and in the account's reply, then dispatches
 * event 4. It then builds an Activity and injects packages 1 to 3 with statuses 5, 7 and 8. Each
 * check builds a fresh view, and ids sorts the ids so comparisons ignore list order.
 */
package app.episodes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.account.AccountManager;
import app.config.ConfigHolder;
import app.data.source.Episode;
import app.data.source.PromoSlot;
import app.data.source.StreamUrl;
import app.download.labels.DownloadLabels;
import app.purchase.cache.PurchaseCache;
import app.runtime.CacheStates;
import app.settings.SettingsStore;
import app.user.config.PermissionItem;
import media.download.PlaylistTask;
import media.download.SegmentTask;

/** The library's download tabs over the download store, and a card's delete button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadListViewTest {
    public Activity activity;

    @Before
    public void setUp() throws Exception {
        PurchaseCache.instance = null;
        AccountManager.instance = null;
        ConfigHolder.instance = null;
        SettingsStore.shared = null;
        // The backend's settings define the download feature, and the account's reply holds it.
        PermissionItem feature = new PermissionItem();
        feature.key.setValue("video_dl");
        // The feature is listed in the settings as well as in the account reply below.
        SettingsStore.getShared().load().permissions.add(feature);
        AccountManager.getInstance().store.userJson = new JSONObject(
                "{\"permission\":{\"status\":1,\"permissions\":[{\"key\":\"video_dl\",\"status\":1}]}}");
        AccountManager.getInstance().dispatch(4);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Three stored packages: one downloading (5), one done (7), one failed (8).
        int[] statuses = {5, 7, 8};
        for (int i = 1; i <= 3; i++) {
            PromoSlot pkg = new PromoSlot();
            // Package i gets episode sid i*10 and url v<i>.m3u8; for i = 2 that url is the one
            // reported late in the test.
            pkg.populate(new JSONObject().put("id", i).put("title", "Show " + i), null);
            Episode episode = new Episode();
            episode.populate(new JSONObject().put("sid", i * 10).put("title", "Ep " + i), null);
            StreamUrl url = new StreamUrl();
            url.populate(new JSONObject().put("sid", i * 10).put("url", "http://127.0.0.1/v" + i + ".m3u8"), null);
            CacheStates.cache().injectItem(pkg, episode, url);
            // Reads the stored package back so its first episode's first url can be given its
            // status.
            SegmentTask stored = CacheStates.cache().store.pumper.cache.getPackage(i);
            ((PlaylistTask) stored.episodes.get(0)).playUrls.get(0).status.setValue(statuses[i - 1]);
        }
    }

    @Test
    public void eachTabListsItsStatusesAndDeleteRemovesTheCard() throws Exception {
        assertEquals(List.of(1L, 2L, 3L), ids(new DownloadListView(activity, DownloadLabels.ALL)));
        // DOING lists packages 1 and 3 (statuses 5 and 8); DONE lists only package 2 (status 7).
        assertEquals(List.of(1L, 3L), ids(new DownloadListView(activity, DownloadLabels.DOING)));
        DownloadListView done = new DownloadListView(activity, DownloadLabels.DONE);
        assertEquals(List.of(2L), ids(done));

        // The done card's delete button takes the download out of the store.
        RecyclerView list = done.recyclerView;
        // The holder is created and bound by hand, with no layout pass of the list.
        RecyclerView.ViewHolder holder = done.adapter.onCreateViewHolder(list, done.adapter.getItemViewType(0));
        done.adapter.onBindViewHolder(holder, 0);
        // Runs work posted to the main looper during binding before the click.
        shadowOf(Looper.getMainLooper()).idle();
        MediaCardView card = (MediaCardView) holder.itemView;
        card.actionButton.performClick();
        assertNull(CacheStates.cache().store.pumper.cache.getPackage(2));
        assertEquals(List.of(), ids(new DownloadListView(activity, DownloadLabels.DONE)));
        assertEquals(List.of(1L, 3L), ids(new DownloadListView(activity, DownloadLabels.ALL)));

        // A state change that the downloader reports late for the deleted download's url changes
        // nothing, and the store stays open to the next reader.
        CacheStates.cache().store.pumper.onItemStateChanged("http://127.0.0.1/v2.m3u8", 7, 0, "", "");
        assertEquals(List.of(1L, 3L), ids(new DownloadListView(activity, DownloadLabels.ALL)));
    }

    public static List<Long> ids(DownloadListView view) {
        List<Long> ids = new ArrayList<>();
        for (SegmentTask task : view.items) {
            ids.add(task.getId());
        }
        // A null comparator sorts the ids in natural order.
        ids.sort(null);
        return ids;
    }
}
