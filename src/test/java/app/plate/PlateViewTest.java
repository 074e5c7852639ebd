/*
 * Drives PlateView, the plate page, against two kinds of local backend. setUp's JDK server answers
 * card requests with two cards for each channel asked for and counts the loads. rows() instead
 * starts a BackendServer from a temporary JSON file holding three cards and the given channels.
 * Settings saved into the shared SettingsStore choose the home plate's channels. Each test calls
 * reloadFromCache and then refresh, and waits through SearchResultViewTest.await until loading
 * ends. rows() then creates and binds one view holder per row so tests can inspect the channel
 * views. The layout test attaches those rows to an activity at a fixed screen size.
 */
package app.plate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.text.Layout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.lifecycle.ActivityLifecycleTracker;
import app.net.Logger2;
import app.search.SearchResultViewTest;
import app.settings.SettingsStore;
import app.ui.channel.ChannelViewHolder;
import app.ui.widget.ImageCardLayout;
import app.ui.widget.ImageItemView;
import backend.BackendServer;
import cards.ChannelCardLayout;
import feed.CardItem;
import feed.CardModel;
import feed.ChannelBundle;
import tiles.ChannelItemView;

/** A plate page's cards, against a local backend giving each channel two cards, and a group row's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateViewTest {
    public HttpServer server;
    /**
     * Counts answered card requests; tests wait on it to tell which refresh finished.
     */
    public final AtomicInteger loads = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler gets the request JSON and maps each requested channel key to two cards, ids
        // 1 and 2, titled A and B.
        server.createContext("/api/app/card/get/v1", exchange -> SearchResultViewTest.answer(exchange, request -> {
            JSONObject reply = new JSONObject();
            JSONArray channels = request.getJSONArray("channels");
            for (int i = 0; i < channels.length(); i++) {
                String key = channels.getJSONObject(i).getString("channel");
                reply.put(key, new JSONArray().put(new JSONObject().put("id", 1).put("title", "A").put("channel", key))
                        .put(new JSONObject().put("id", 2).put("title", "B").put("channel", key)));
            }
            loads.incrementAndGet();
            return reply;
        }));
        server.start();
        Logger2.baseUrl = null;
        // The server starts before its port goes into the property, since the port is only
        // assigned at start.
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Nulling the shared store makes getShared build a new one. The saved plate has trending
        // (type 200) and feed (type 0).
        SettingsStore.shared = null;
        SettingsStore.getShared().save(new JSONObject("{\"risk\":{\"level\":0},\"plates\":[{\"plateKey\":\"home\",\"channels\":["
                + "{\"id\":\"trending\",\"title\":\"Trending\",\"type\":200},{\"id\":\"feed\",\"title\":\"For you\",\"type\":0}]}]}"));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
        // Cleared again so the next test starts without these settings.
        SettingsStore.shared = null;
    }

    @Test
    public void aPullToRefreshReplacesTheCardsItLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlateView plate = new PlateView(activity);
        plate.reloadFromCache();
        plate.refresh();
        // The first load is done when one request was counted, loading has ended and row counts
        // exist.
        SearchResultViewTest.await(() -> loads.get() == 1 && !plate.loading && plate.hasRowCounts());
        // The feed row is kept to tell the second load's rows apart by identity.
        Object firstFeedRow = plate.rows.get(1);
        plate.onRefresh(plate.refreshLayout);
        // The refresh is done when a second request was counted and the old row is gone, so its
        // rows replaced the first ones rather than being added.
        SearchResultViewTest.await(() -> loads.get() == 2 && !plate.rows.contains(firstFeedRow));

        // The poster row holds its two cards once, the feed channel has one row per card, and load
        // more asks from offset 2.
        assertEquals(3, plate.rows.size());
        assertEquals(2, ((ChannelBundle) plate.rows.get(0)).items.size());
        assertEquals(new HashMap<>(Map.of("trending", 2, "feed", 2)), plate.rowCounts);
        assertEquals(3, plate.adapter.data.size());
    }

    @Test
    public void aGroupRowShowsEachChildsOwnCardsFromTheBackend() throws Exception {
        // The group's children are picks with cards 1 and 2, wide with card 3, and none with no
        // cards.
        List<ChannelViewHolder> rows = rows(activity(), "{\"key\":\"group\",\"title\":\"Collections\",\"type\":203,\"children\":[\"picks\",\"wide\",\"none\"]},"
                + "{\"key\":\"picks\",\"cards\":[1,2]},{\"key\":\"wide\",\"cards\":[3]},{\"key\":\"none\"}", List.of("group"));
        List<List<String>> children = new ArrayList<>();
        for (CardModel child : rows.get(0).channelView.adapter.items) {
            List<String> titles = new ArrayList<>();
            for (CardItem card : child.items) {
                titles.add(card.getTitle());
            }
            children.add(titles);
        }
        // Children follow the group's list, so picks gives One and Alpha Three, wide gives Three,
        // and none gives an empty list.
        assertEquals(List.of(List.of("One", "Alpha Three"), List.of("Three"), List.of()), children);
    }

    /** Laid out as on a 360 dp screen: each cell within the height its row gives it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void wideItemsAndGroupRowsShowTheirImagesAtTheRowsHeightAndWholeTitles() throws Exception {
        // A new lifecycle tracker is registered before the activity is built, so it sees that
        // activity.
        ActivityLifecycleTracker.instance = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        Activity activity = activity();
        // wide is type 201 and items is type 202, each with cards 1 and 2. group is type 203, with
        // one child, picks, holding three cards.
        List<ChannelViewHolder> rows = rows(activity, "{\"key\":\"wide\",\"type\":201,\"cards\":[1,2]},{\"key\":\"items\",\"type\":202,\"cards\":[1,2]},"
                + "{\"key\":\"group\",\"type\":203,\"children\":[\"picks\"]},{\"key\":\"picks\",\"cards\":[1,2,3]}", List.of("wide", "items", "group"));
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        for (ChannelViewHolder row : rows) {
            page.addView(row.itemView);
        }
        // Attached to the activity and idled so a real layout pass runs at the 360 dp size with
        // native graphics.
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView wide = rows.get(0).channelView.recyclerView, items = rows.get(1).channelView.recyclerView;
        ImageView wideImage = ((ImageCardLayout) wide.getChildAt(0)).imageView, itemImage = ((ImageItemView) items.getChildAt(0)).poster;
        // The wide image fills its row's height and is wider than it is tall; the item poster also
        // fills its row's height.
        assertEquals(wide.getHeight(), wideImage.getHeight());
        assertTrue(wideImage.getWidth() > wideImage.getHeight());
        assertEquals(items.getHeight(), itemImage.getHeight());

        // The group row's first child holds one slot per card of picks.
        ChannelCardLayout group = (ChannelCardLayout) rows.get(2).channelView.recyclerView.getChildAt(0);
        for (ChannelItemView slot : group.itemViews) {
            assertTrue(slot.getBottom() <= group.getHeight());
            Layout title = slot.titleView.getLayout();
            // An ellipsis count of 0 on the last line means the whole title fits; the slot's title
            // is the failure message.
            assertEquals(slot.item.getTitle(), 0, title.getEllipsisCount(title.getLineCount() - 1));
            // Every card has a rating of 77 in the data, shown as "7.7".
            assertEquals("7.7", slot.ratingView.getText().toString());
            assertTrue(slot.ratingView.isShown() && slot.ratingView.getBottom() <= slot.getHeight());
        }
        // The second slot holds card 2, so the started activity must carry cardId 2.
        group.itemViews.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", shadowOf(activity.getApplication()).getNextStartedActivity().getExtras().get("cardId").toString());
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The home plate's rows, from a backend with three cards and the given channels. */
    public List<ChannelViewHolder> rows(Activity activity, String channels, List<String> home) throws Exception {
        File data = File.createTempFile("group", ".json");
        Files.write(data.toPath(), ("{\"cards\":[{\"id\":1,\"title\":\"One\",\"rating\":77},{\"id\":2,\"title\":\"Alpha Three\",\"rating\":77},"
                + "{\"id\":3,\"title\":\"Three\",\"rating\":77}],\"channels\":[" + channels + "],"
                + "\"settings\":{\"plates\":[{\"plateKey\":\"home\",\"channels\":" + new JSONArray(home) + "}]}}").getBytes(StandardCharsets.UTF_8));
        // Port 0 again. The backend is stopped in finally even if the wait fails; the rows are
        // built from data already loaded.
        BackendServer backend = BackendServer.start(data, 0);
        try {
            System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
            // The backend's settings are saved so the home plate lists exactly the channels in
            // home.
            SettingsStore.getShared().save(backend.settings());
            PlateView plate = new PlateView(activity);
            plate.reloadFromCache();
            plate.refresh();
            int count = home.size();
            // The wait also needs the last row to have items, so every row is filled, not just the
            // first.
            SearchResultViewTest.await(() -> !plate.loading && plate.rows.size() == count
                    && !((ChannelBundle) plate.rows.get(count - 1)).items.isEmpty());

            List<ChannelViewHolder> rows = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Each position gets its own view type, so each row gets the holder kind the
                // adapter picks for it. The cast assumes every one is a ChannelViewHolder.
                RecyclerView.ViewHolder row = plate.adapter.onCreateViewHolder(new FrameLayout(activity), plate.adapter.getItemViewType(i));
                plate.adapter.onBindViewHolder(row, i);
                rows.add((ChannelViewHolder) row);
            }
            return rows;
        } finally {
            backend.stop();
        }
    }
}
