/*
 * Tests the search page as PageActivity opens it. A local HttpServer answers the search path with
 * 45 numbered "cat" cards, paged by offset and size (none for any other keyword), answers the
 * feedback path with an empty object, and records every request. The search helpers type a keyword
 * with the bar's callback detached, end the edit with an editor action, and wait until a new
 * request is recorded and loading has stopped. A second test reads from BackendServer's example
 * data instead of this server.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.privaria.video.activity.PageActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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
import backend.BackendServer;

/** The search page as PageActivity opens it, against a local backend holding 45 "cat" cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultViewTest {
    public HttpServer server;
    /**
     * Written on the server's threads and read by the test, hence copy-on-write lists.
     */
    public final List<JSONObject> searches = new CopyOnWriteArrayList<>();
    public final List<JSONObject> feedback = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/app/card/search/v1", exchange -> answer(exchange, request -> {
            searches.add(request);
            JSONArray cards = new JSONArray();
            // Only "cat" has results, and the window is [offset, min(45, offset + size)). For
            // example, offset 30 and size 30 give cards 31 to 45, 15 in all.
            int total = request.optString("keyword").equals("cat") ? 45 : 0;
            for (int i = request.optInt("card_offset"); i < Math.min(total, request.optInt("card_offset") + request.optInt("card_size")); i++) {
                cards.put(new JSONObject().put("id", i + 1).put("title", "Cat " + (i + 1)));
            }
            return cards;
        }));
        server.createContext("/api/app/feedback/v1", exchange -> answer(exchange, request -> {
            feedback.add(request);
            return new JSONObject();
        }));
        server.start();
        // Both the cache and the property are set before any request, so the first request uses
        // this server's port.
        Logger2.baseUrl = null;
        System.setProperty(Logger2.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty(Logger2.BASE_URL_PROPERTY);
        Logger2.baseUrl = null;
    }

    @Test
    public void aSearchPagesItsResultsAndTheBannerReportsAMiss() throws Exception {
        Intent intent = new Intent().putExtra("page_key", "search");
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        SearchResultView page = (SearchResultView) activity.currentPage;

        // The enter key on the typed keyword searches from offset 0.
        search(page, "cat");
        assertEquals(0, searches.get(0).getInt("card_offset"));
        // 30 rows from a 45-card total show that the first page asked for 30 cards.
        assertEquals(30, page.recyclerView.getAdapter().getItemCount());
        // Results go to the list inside the pull-to-refresh layout; the keyword list over it stays hidden.
        assertSame(page.refreshLayout, page.recyclerView.getParent());
        assertEquals(View.GONE, page.resultList.getVisibility());
        // The miss banner is shown even when results were found.
        assertEquals(View.VISIBLE, page.reportView.getVisibility());
        assertEquals("Can't find 'cat'", page.reportView.title.getText().toString());

        // A result row's title is its own, beside the poster, not the title inside the poster's card.
        RecyclerView.Adapter<RecyclerView.ViewHolder> results = page.recyclerView.getAdapter();
        // The row is created and bound by hand, so the check does not depend on the list having
        // been laid out.
        RecyclerView.ViewHolder row = results.createViewHolder(page.recyclerView, results.getItemViewType(0));
        results.bindViewHolder(row, 0);
        MovieCardView card = (MovieCardView) row.itemView;
        assertEquals(((feed.CardItem) page.items.get(0)).getTitle(), card.titleView.getText().toString());
        // Walks up from the title to the card and checks that no ancestor is the card's report
        // view, which proves the title is not nested inside it.
        for (View view = card.titleView; view != card; view = (View) view.getParent()) {
            assertNotSame(card.reportView, view);
        }

        // Load more asks from the number of rows held and appends.
        page.onLoadMore(page.refreshLayout);
        await(() -> page.items.size() == 45);
        assertEquals(30, searches.get(1).getInt("card_offset"));
        assertEquals("cat", searches.get(1).getString("keyword"));
        assertEquals(45, page.recyclerView.getAdapter().getItemCount());

        // Keyword suggestions show in the keyword list, not in the results.
        new SearchResponseHandler(page).onSuccess(new JSONObject(
                "{\"gossip\":{\"results\":[{\"key\":\"cat videos\"},{\"key\":\"cats\"}]}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.resultList.getAdapter().getItemCount());
        assertEquals(45, page.recyclerView.getAdapter().getItemCount());

        // A search that finds nothing replaces the results; the banner reports the keyword as type-2 feedback.
        search(page, "zzz");
        assertEquals(0, page.items.size());
        assertEquals("Can't find 'zzz'", page.reportView.title.getText().toString());
        page.reportView.reportButton.performClick();
        // The click sends feedback; the banner hides after that, so waiting for GONE means the
        // request was recorded.
        await(() -> page.reportView.getVisibility() == View.GONE);
        assertEquals(2, feedback.get(0).getInt("type"));
        assertEquals("Can't find 'zzz'", feedback.get(0).getString("description"));
        assertEquals("zzz", feedback.get(0).getString("addition"));

        // A closed banner stays closed for later keywords.
        search(page, "cat");
        assertEquals(View.VISIBLE, page.reportView.getVisibility());
        page.reportView.closeButton.performClick();
        search(page, "dog");
        assertEquals(View.GONE, page.reportView.getVisibility());

        // The soft keyboard's search key (an editor action with no key event) searches too.
        search(page, "cat", EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals("cat", searches.get(searches.size() - 1).getString("keyword"));
    }

    @Test
    public void aResultShowsTheBriefAndGenresItsCardCarriesFromTheBackend() throws Exception {
        BackendServer backend = BackendServer.start(new File("stubs/backend/example-data.json"), 0);
        try {
            System.setProperty(Logger2.BASE_URL_PROPERTY, backend.baseUrl());
            Intent intent = new Intent().putExtra("page_key", "search");
            SearchResultView page = (SearchResultView) Robolectric.buildActivity(PageActivity.class, intent).setup().get().currentPage;
            // Detaching the callback while setting the word keeps typing from starting the
            // suggestion lookup; it is reattached before enter.
            page.searchBar.callback = null;
            page.searchBar.setWord("night");
            page.searchBar.callback = page;
            page.searchBar.onEditorAction(page.searchBar.searchEdit, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // Exactly one "night" result must be loaded before the row is bound.
            await(() -> page.items.size() == 1 && !page.loading);

            RecyclerView.Adapter<RecyclerView.ViewHolder> results = page.recyclerView.getAdapter();
            RecyclerView.ViewHolder row = results.createViewHolder(page.recyclerView, results.getItemViewType(0));
            results.bindViewHolder(row, 0);
            MovieCardView card = (MovieCardView) row.itemView;
            assertEquals("Movie > Comedy > Ann Lee, Bo Chen", card.briefView.getText().toString());
            assertEquals(View.VISIBLE, card.genresView.getVisibility());
            assertEquals("Comedy, Family", card.genresView.getText().toString());
        } finally {
            // The server is stopped even when an assertion fails; the property is cleared by
            // stopServer.
            backend.stop();
        }
    }

    /** Types the keyword (without the web suggestion lookup a typed key starts) and presses enter. */
    public void search(SearchResultView page, String keyword) throws Exception {
        search(page, keyword, 0, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Types the keyword and ends the edit with the given editor action and key event. */
    public void search(SearchResultView page, String keyword, int action, KeyEvent event) throws Exception {
        // The request count before typing lets the wait recognize this search's own request.
        int before = searches.size();
        page.searchBar.callback = null;
        page.searchBar.setWord(keyword);
        page.searchBar.callback = page;
        // A null event is the soft keyboard's search action, and action 0 with an enter key event
        // is the hardware enter key.
        page.searchBar.onEditorAction(page.searchBar.searchEdit, action, event);
        await(() -> searches.size() > before && !page.loading);
    }

    /**
     * The looper is idled before each check and once more on success, so UI work posted by the
     * last reply has run before the test reads views. The wait gives up after 5 s.
     */
    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    public interface Answer {
        Object data(JSONObject request) throws Exception;
    }

    /** Answers a posted JSON request in the backend's reply envelope. */
    public static void answer(HttpExchange exchange, Answer answer) throws java.io.IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String text = out.toString(StandardCharsets.UTF_8);
            // An empty body is read as an empty request object, so answers can call opt methods
            // without a null check.
            Object data = answer.data(text.isEmpty() ? new JSONObject() : new JSONObject(text));
            bytes = new JSONObject().put("code", 0).put("msg", "").put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure while reading, parsing or answering fails the exchange as an
            // IOException.
            throw new java.io.IOException(e);
        }
        // The response length is the envelope's exact byte count, sent before the body is written.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
