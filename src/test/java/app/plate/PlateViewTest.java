package app.plate;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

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
import org.robolectric.annotation.Config;

import app.net.Logger2;
import app.search.SearchResultViewTest;
import app.settings.SettingsStore;
import app.ui.channel.ChannelViewHolder;
import backend.BackendServer;
import feed.CardItem;
import feed.CardModel;
import feed.ChannelBundle;

/** A plate page's cards, against a local backend giving each channel two cards, and a group row's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateViewTest {
    public HttpServer server;
    public final AtomicInteger loads = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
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
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        SettingsStore.shared = null;
        SettingsStore.getShared().save(new JSONObject("{\"risk\":{\"level\":0},\"plates\":[{\"plateKey\":\"home\",\"channels\":["
                + "{\"id\":\"trending\",\"title\":\"Trending\",\"type\":200},{\"id\":\"feed\",\"title\":\"For you\",\"type\":0}]}]}"));
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
        SettingsStore.shared = null;
    }

    @Test
    public void aPullToRefreshReplacesTheCardsItLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlateView plate = new PlateView(activity);
        plate.reloadFromCache();
        plate.refresh();
        SearchResultViewTest.await(() -> loads.get() == 1 && !plate.loading && plate.hasRowCounts());
        Object firstFeedRow = plate.rows.get(1);
        plate.onRefresh(plate.refreshLayout);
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
        File data = File.createTempFile("group", ".json");
        Files.write(data.toPath(), ("{\"cards\":[{\"id\":1,\"title\":\"One\"},{\"id\":2,\"title\":\"Two\"},{\"id\":3,\"title\":\"Three\"}],"
                + "\"channels\":[{\"key\":\"group\",\"title\":\"Collections\",\"type\":203,\"children\":[\"picks\",\"wide\",\"none\"]},"
                + "{\"key\":\"picks\",\"cards\":[1,2]},{\"key\":\"wide\",\"cards\":[3]},{\"key\":\"none\"}],"
                + "\"settings\":{\"plates\":[{\"plateKey\":\"home\",\"channels\":[\"group\"]}]}}").getBytes(StandardCharsets.UTF_8));
        BackendServer backend = BackendServer.start(data, 0);
        try {
            System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
            SettingsStore.getShared().save(backend.settings());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PlateView plate = new PlateView(activity);
            plate.reloadFromCache();
            plate.refresh();
            SearchResultViewTest.await(() -> !plate.loading && plate.rows.size() == 1
                    && !((ChannelBundle) plate.rows.get(0)).items.isEmpty());

            RecyclerView.ViewHolder row = plate.adapter.onCreateViewHolder(new FrameLayout(activity), plate.adapter.getItemViewType(0));
            plate.adapter.onBindViewHolder(row, 0);
            List<List<String>> children = new ArrayList<>();
            for (CardModel child : ((ChannelViewHolder) row).channelView.adapter.items) {
                List<String> titles = new ArrayList<>();
                for (CardItem card : child.items) {
                    titles.add(card.getTitle());
                }
                children.add(titles);
            }
            assertEquals(List.of(List.of("One", "Two"), List.of("Three"), List.of()), children);
        } finally {
            backend.stop();
        }
    }
}
