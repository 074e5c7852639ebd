// Stand-in for the app's backend: an HTTP server on this machine answering the /api/... calls of app.net.Logger2.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Answers from a data file (channels with their card ids, cards, videos with their episodes under
 * "sources", products, share) and from what the program posted before: marks (like, dislike,
 * watch list), orders, feedback, points, attributes and line reports. Replies are the envelope
 * Logger2 unwraps: {"code":0,"msg":"","data":...}, a non-zero code for a lookup that finds nothing.
 */
public final class BackendServer {
    public final HttpServer server;
    /**
     * The parsed data file. The answers below only read it. keep shares nested values rather than
     * copying them, so arrays in replies can be the data's own objects.
     */
    public final JSONObject data;
    /** By package id: {mode, flag}, as PromoSlot.Mode reads them under "mark". */
    public final LinkedHashMap<Long, JSONObject> marks = new LinkedHashMap<>();
    /** Package ids on the watch list, the latest first. */
    public final ArrayList<Long> watchlist = new ArrayList<>();
    /**
     * Orders by their id ("order1", "order2", ...), in the order they were created. init walks
     * every one of them to work out the granted permissions.
     */
    public final LinkedHashMap<String, JSONObject> orders = new LinkedHashMap<>();
    /** Account uid by device id (the init request's "did"). */
    public final LinkedHashMap<String, Integer> users = new LinkedHashMap<>();
    /**
     * Posted feedback, points, attributes and line reports are appended here in arrival order. The
     * replies to these posts carry nothing back.
     */
    public final JSONArray feedback = new JSONArray();
    public final JSONArray points = new JSONArray();
    public final JSONArray attributes = new JSONArray();
    public final JSONArray lines = new JSONArray();

    /**
     * Binds the server but does not start it; start does that. A port of 0 lets the system pick a
     * free one, and a backlog of 0 leaves the queue length to the system.
     */
    public BackendServer(JSONObject data, int port) throws IOException {
        this.data = data;
        // The loopback address makes the server reachable only from this machine.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The context matches every path that begins with /api/, and handle then dispatches on the
        // full path.
        server.createContext("/api/", this::handle);
    }

    /**
     * Reads the whole file as UTF-8. It throws JSONException when the text is not a JSON object,
     * and in that case no server is started.
     */
    public static BackendServer start(File dataFile, int port) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        BackendServer backend = new BackendServer(new JSONObject(text), port);
        backend.server.start();
        return backend;
    }

    /** What app.api.base_url is set to. */
    public String baseUrl() {
        // Uses the address the server actually bound, so with port 0 this gives the port the
        // system chose.
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /** Runs alone: the data file, then the port (0 or none: any free one). */
    public static void main(String[] args) throws Exception {
        // The data file path is required. A missing second argument means port 0, so the printed
        // base URL shows the port actually used.
        BackendServer backend = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(backend.baseUrl());
    }

    /**
     * Reads the body, parses it, answers under the lock and wraps the result in the envelope. A
     * lookup that finds nothing and a malformed body both still get HTTP 200, with code 404 or 400
     * in the envelope. Only an unknown path gets a bare HTTP 404.
     */
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object reply;
        int code = 0;
        String msg = "";
        try {
            String body = read(exchange.getRequestBody());
            // An empty or blank body becomes an empty request, so every optX read below falls back
            // to its default (0, "" or the given size).
            JSONObject request = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
            // answer changes the shared maps and arrays, so the lock keeps them consistent if
            // exchanges run on several threads.
            synchronized (this) {
                reply = answer(path, request);
            }
            if (reply == null) {
                code = 404;
                msg = "not found";
            }
        } catch (JSONException e) {
            reply = null;
            code = 400;
            msg = "bad request: " + e.getMessage();
        } catch (UnsupportedOperationException e) {
            send(exchange, 404, "no such api: " + path);
            return;
        }
        try {
            // For example, an unknown package id gives {"code":404,"msg":"not found"} with no
            // "data" key.
            JSONObject envelope = new JSONObject();
            envelope.put("code", code);
            envelope.put("msg", msg);
            if (reply != null) {
                envelope.put("data", reply);
            }
            send(exchange, 200, envelope.toString());
        } catch (JSONException e) {
            send(exchange, 500, e.getMessage());
        }
    }

    /** The data of a reply, or null when the lookup finds nothing. */
    public Object answer(String path, JSONObject request) throws JSONException {
        // getPath excludes the query string, but the match is exact, so a trailing slash falls to
        // the default case.
        switch (path) {
            case "/api/user/v2/init":
                return init(request);
            case "/api/app/card/get/v1":
                return cards(request);
            case "/api/app/card/search/v1":
                return search(request);
            case "/api/app/card/video/recommend/v1":
                return recommend(request);
            case "/api/app/video/get/v1":
                // A card's id is looked up as a video id. A missing id reads as 0, which matches
                // only a video whose id is 0.
                return video(request.optLong("card_id"));
            case "/api/app/package/get/v1":
                return video(request.optLong("package_id"));
            case "/api/app/package/mark/v1":
                // A missing mark reads as 0. It changes no mode or flag, but it still creates a
                // default entry for an existing video and returns the video.
                return mark(request.optLong("package_id"), request.optInt("mark"));
            case "/api/app/video/play/v3":
                // source_id is the episode's "sid" inside some video's "sources".
                return play(request.optLong("source_id"));
            case "/api/app/watchlist/get/v1": {
                JSONArray all = new JSONArray();
                // Ids reach the watch list only after mark has found their video, and the data
                // never changes, so video(id) finds each one here.
                for (long id : watchlist) {
                    all.put(video(id));
                }
                return page(all, request.optInt("offset"), request.optInt("size", 30));
            }
            case "/api/app/share/v2":
                // Gives an empty object when the data has no share object.
                return data.optJSONObject("share") != null ? data.optJSONObject("share") : new JSONObject();
            case "/api/trade/product/get/v1": {
                JSONArray products = new JSONArray();
                JSONArray all = data.optJSONArray("products");
                for (int i = 0; all != null && i < all.length(); i++) {
                    // This whitelist leaves out "permissions", which only init reads from the
                    // data's products.
                    products.put(keep(all.getJSONObject(i), "id", "type", "status", "title", "label", "discount", "savings",
                            "csm", "subs"));
                }
                return products;
            }
            case "/api/trade/order/create/v1":
                return createOrder(request);
            case "/api/trade/order/ack/v1": {
                // An unknown orderId gives null, so the envelope carries code 404. Setting
                // "execute" to 1 is what makes init grant the product's permissions.
                JSONObject order = orders.get(request.optString("orderId"));
                if (order != null) {
                    order.put("status", request.optInt("execute"));
                    // Seconds since the epoch, like ts_create.
                    order.put("ts_update", System.currentTimeMillis() / 1000);
                }
                return order;
            }
            case "/api/app/feedback/v1":
                // Only these four fields are stored; the rest of the request is dropped.
                feedback.put(keep(request, "type", "description", "email", "addition"));
                return new JSONObject();
            case "/api/point/v1/post":
                // Each element of "data" is stored as sent. A missing array stores nothing and
                // still gets the empty reply.
                JSONArray events = request.optJSONArray("data");
                for (int i = 0; events != null && i < events.length(); i++) {
                    points.put(events.get(i));
                }
                return new JSONObject();
            case "/api/user/attribute/v1":
                attributes.put(keep(request, "platform", "attribute"));
                return new JSONObject();
            case "/api/user/scp/line/report/v1":
                JSONArray batch = request.optJSONArray("lines");
                for (int i = 0; batch != null && i < batch.length(); i++) {
                    lines.put(batch.get(i));
                }
                return new JSONObject();
            default:
                // handle turns this into a bare HTTP 404.
                throw new UnsupportedOperationException(path);
        }
    }

    /** A device seen before keeps its uid; the permissions are those of the products paid for. */
    public JSONObject init(JSONObject request) throws JSONException {
        // A missing "did" reads as "", so every request without one shares a single uid.
        String did = request.optString("did");
        Integer uid = users.get(did);
        boolean newer = uid == null;
        if (newer) {
            // Users are never removed, so uids count up from 1. The first new device gets 1 and
            // the second gets 2.
            uid = users.size() + 1;
            users.put(did, uid);
        }
        JSONArray granted = new JSONArray();
        // Orders are not tied to a device, so every init sees the permissions of every
        // acknowledged order. Two status 1 orders for the same product list its keys twice.
        for (JSONObject order : orders.values()) {
            JSONObject product = find(data.optJSONArray("products"), "id", order.optString("productId"));
            JSONArray keys = product == null ? null : product.optJSONArray("permissions");
            // status is checked in the loop condition, so a created order that has not been
            // acknowledged (status 0) grants nothing.
            for (int i = 0; order.optInt("status") == 1 && keys != null && i < keys.length(); i++) {
                granted.put(new JSONObject().put("key", keys.getString(i)).put("status", 1));
            }
        }
        JSONObject reply = new JSONObject();
        // The device's anonymous login (cp_type 0) has no user id; a provider sign-in has its uid.
        reply.put("user", keep(request, "nick", "avatar", "email").put("uid", request.optInt("cp_type") == 0 ? 0 : uid));
        reply.put("cp_type", request.optInt("cp_type"));
        // The top-level uid is the device's uid as text, even for an anonymous login whose user
        // uid is 0.
        reply.put("uid", String.valueOf(uid));
        // A fresh random token on each init; nothing shown here checks it.
        reply.put("token", UUID.randomUUID().toString());
        reply.put("newer", newer ? 1 : 0);
        // The status is 1 when at least one permission was granted, and 0 otherwise.
        reply.put("permission", new JSONObject().put("permissions", granted).put("status", granted.length() > 0 ? 1 : 0));
        reply.put("settings", settings());
        return reply;
    }

    /**
     * The app settings as the init reply carries them: risk level normal, and one plate "home"
     * whose channels are the data's channels. The data's "settings", where it has one, stands over
     * these key by key; a plate or group there names each channel by its key.
     */
    public JSONObject settings() throws JSONException {
        JSONArray channels = new JSONArray();
        JSONArray all = data.optJSONArray("channels");
        for (int i = 0; all != null && i < all.length(); i++) {
            // A channel without a "key" contributes "".
            channels.put(all.getJSONObject(i).optString("key"));
        }
        JSONObject plate = new JSONObject().put("plateKey", "home").put("title", "Home").put("channels", channels);
        JSONObject settings = new JSONObject().put("risk", new JSONObject().put("level", 0)).put("plates", new JSONArray().put(plate));
        JSONObject given = data.optJSONObject("settings");
        // Each top-level key of the data's settings replaces the default value whole, with no
        // deeper merge. Re-parsing its text makes a deep copy, so the replacements channels makes
        // below never touch the data.
        for (Iterator<String> keys = given == null ? null : given.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            settings.put(key, new JSONTokener(given.get(key).toString()).nextValue());
        }
        JSONArray plates = settings.optJSONArray("plates");
        // This runs after the override, so the plates may come from the data. In every case their
        // channel keys are expanded into channel objects.
        for (int i = 0; plates != null && i < plates.length(); i++) {
            channels(plates.getJSONObject(i).optJSONArray("channels"));
        }
        return settings;
    }

    /**
     * Puts in place of each channel key the data's channel as Channel reads it: its fields as given,
     * the key as "id", "type" or 200 (a poster row), children named by key the same way; no card ids.
     */
    public void channels(JSONArray keys) throws JSONException {
        for (int i = 0; keys != null && i < keys.length(); i++) {
            // Only text entries are looked up. An entry that is already an object, or a key with
            // no channel, stays as it is.
            JSONObject given = keys.get(i) instanceof String ? find(data.optJSONArray("channels"), "key", keys.get(i)) : null;
            if (given != null) {
                // Works on a copy, so removing "key" and "cards" leaves the data's channel intact.
                JSONObject channel = new JSONObject(given.toString());
                channel.remove("key");
                channel.remove("cards");
                // Replaces the key at the same index. A channel without "type" becomes 200.
                keys.put(i, channel.put("id", given.optString("key")).put("type", given.optInt("type", 200)));
                // The copy's children are keys too, so they are expanded the same way, depth
                // first.
                channels(channel.optJSONArray("children"));
            }
        }
    }

    /**
     * Each channel asked for, by its key, with a page of its cards that pass the query's filter; a
     * channel with children (a group row) is answered with its children's cards, each under its
     * child's key.
     */
    public JSONObject cards(JSONObject request) throws JSONException {
        JSONObject reply = new JSONObject();
        JSONArray queries = request.optJSONArray("channels");
        for (int i = 0; queries != null && i < queries.length(); i++) {
            JSONObject query = queries.getJSONObject(i);
            String key = query.optString("channel");
            // A channel key with no match is skipped and is absent from the reply.
            JSONObject channel = find(data.optJSONArray("channels"), "key", key);
            if (channel == null) {
                continue;
            }
            JSONArray found = new JSONArray();
            JSONArray children = channel.optJSONArray("children");
            // A channel with children answers only with its children's cards; its own "cards" list
            // is ignored.
            if (children == null) {
                cards(channel, query.optJSONArray("filter"), found);
            }
            for (int j = 0; children != null && j < children.length(); j++) {
                // Each card found here carries its child's key as "channel". Unknown child keys
                // are skipped.
                JSONObject child = find(data.optJSONArray("channels"), "key", children.get(j));
                if (child != null) {
                    cards(child, query.optJSONArray("filter"), found);
                }
            }
            // Pages over the cards of all children together. The offset defaults to 0 and the size
            // to 10.
            reply.put(key, page(found, query.optInt("card_offset"), query.optInt("card_size", 10)));
        }
        return reply;
    }

    /** Adds the channel's cards that pass the filter, under the channel's key. */
    public void cards(JSONObject channel, JSONArray filter, JSONArray found) throws JSONException {
        JSONArray ids = channel.optJSONArray("cards");
        for (int j = 0; ids != null && j < ids.length(); j++) {
            // A card id that is not numeric throws JSONException, which handle turns into code
            // 400. An id listed twice gives the card twice.
            JSONObject card = find(data.optJSONArray("cards"), "id", ids.getLong(j));
            if (card != null && passes(card, filter)) {
                found.put(card(card, channel.optString("key")));
            }
        }
    }

    /** Cards whose title or subtitle holds the keyword, ignoring case. */
    public JSONArray search(JSONObject request) throws JSONException {
        // An empty keyword matches every card, because every text contains "".
        String keyword = request.optString("keyword").toLowerCase(Locale.ROOT);
        JSONArray found = new JSONArray();
        JSONArray all = data.optJSONArray("cards");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject card = all.getJSONObject(i);
            String text = (card.optString("title") + " " + card.optString("subtitle")).toLowerCase(Locale.ROOT);
            if (text.contains(keyword) && passes(card, request.optJSONArray("filter"))) {
                // Search results carry an empty "channel", since no channel was asked for.
                found.put(card(card, ""));
            }
        }
        return page(found, request.optInt("card_offset"), request.optInt("card_size", 30));
    }

    /** The other cards of the channels that hold the package's card. */
    public JSONArray recommend(JSONObject request) throws JSONException {
        long packageId = request.optLong("package_id");
        JSONArray found = new JSONArray();
        ArrayList<Long> seen = new ArrayList<>();
        // Seeding the list with the package's own id keeps its card out of the results. It also
        // makes a card held by several channels appear once.
        seen.add(packageId);
        JSONArray channels = data.optJSONArray("channels");
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONArray ids = channels.getJSONObject(i).optJSONArray("cards");
            // holds is in the loop condition, so a channel whose cards do not include the package,
            // or that has no cards, is skipped whole.
            for (int j = 0; holds(ids, packageId) && j < ids.length(); j++) {
                JSONObject card = find(data.optJSONArray("cards"), "id", ids.getLong(j));
                if (card != null && !seen.contains(ids.getLong(j))) {
                    seen.add(ids.getLong(j));
                    found.put(card(card, ""));
                }
            }
        }
        return page(found, request.optInt("offset"), request.optInt("size", 30));
    }

    /** The package (a video and its episodes) with the user's marks on it. */
    public JSONObject video(long id) throws JSONException {
        JSONObject video = find(data.optJSONArray("videos"), "id", id);
        if (video == null) {
            return null;
        }
        // Only listed fields are copied, so a video's other fields never reach the app.
        JSONObject reply = keep(video, "id", "title", "type", "poster", "description", "share_image", "fallback_image",
                "rating", "quality", "released", "duration", "countries", "genres", "productions", "casts", "version");
        JSONArray sources = new JSONArray();
        JSONArray episodes = video.optJSONArray("sources");
        for (int i = 0; episodes != null && i < episodes.length(); i++) {
            // The whitelist drops an episode's "urls" and "captions", which only play returns.
            // "pid" ties each episode to its package.
            JSONObject episode = keep(episodes.getJSONObject(i), "sid", "title", "image", "season_index", "source_index",
                    "brief", "ts_publish");
            sources.put(episode.put("pid", id));
        }
        reply.put("sources", sources);
        JSONObject mark = marks.get(id);
        // A package that was never marked shows mode 0 and flag 0.
        reply.put("mark", mark != null ? mark : new JSONObject().put("mode", 0).put("flag", 0));
        return reply;
    }

    /** 10/11 like on/off, 20/21 dislike on/off (one of the two at a time), 30/31 watch list on/off. */
    public JSONObject mark(long id, int code) throws JSONException {
        // An unknown video gives null and creates no mark entry.
        if (find(data.optJSONArray("videos"), "id", id) == null) {
            return null;
        }
        JSONObject mark = marks.get(id);
        if (mark == null) {
            mark = new JSONObject().put("mode", 0).put("flag", 0);
            marks.put(id, mark);
        }
        // Like and dislike share "mode", so setting one replaces the other. For example, 20 after
        // 10 leaves only the dislike.
        if (code == 10 || code == 20) {
            mark.put("mode", code);
        } else if ((code == 11 && mark.optInt("mode") == 10) || (code == 21 && mark.optInt("mode") == 20)) {
            mark.put("mode", 0);
        } else if (code == 30 || code == 31) {
            mark.put("flag", code == 30 ? 30 : 0);
            // id boxes to Long here, so this removes by value, not by index. Removing first keeps
            // each id on the list once, and 30 moves it to the front.
            watchlist.remove(id);
            if (code == 30) {
                watchlist.add(0, id);
            }
        }
        return video(id);
    }

    /** The stream of one episode: its urls by quality level and its captions. */
    public JSONObject play(long sid) throws JSONException {
        JSONArray videos = data.optJSONArray("videos");
        for (int i = 0; videos != null && i < videos.length(); i++) {
            // The first episode with a matching sid wins. Sids are compared as text.
            JSONObject episode = find(videos.getJSONObject(i).optJSONArray("sources"), "sid", sid);
            if (episode != null) {
                JSONObject reply = new JSONObject().put("sourceId", sid);
                // Missing urls or captions become empty arrays rather than absent keys.
                reply.put("urls", episode.optJSONArray("urls") != null ? episode.optJSONArray("urls") : new JSONArray());
                reply.put("captions", episode.optJSONArray("captions") != null ? episode.optJSONArray("captions") : new JSONArray());
                return reply;
            }
        }
        return null;
    }

    public JSONObject createOrder(JSONObject request) throws JSONException {
        // An unknown productId gives null, so the envelope carries code 404.
        JSONObject product = find(data.optJSONArray("products"), "id", request.optString("productId"));
        if (product == null) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject order = new JSONObject();
        // Orders are never removed, so the size plus one gives ids that do not repeat: order1,
        // order2, and so on.
        order.put("id", "order" + (orders.size() + 1));
        order.put("productId", product.optString("id"));
        order.put("title", product.optString("title"));
        // The price is stored as the text of priceMicros, not as a number.
        order.put("price", request.optString("priceMicros"));
        order.put("currency", request.optString("currency"));
        order.put("product_type", product.optInt("type"));
        order.put("ts_create", now);
        order.put("ts_update", now);
        // The status stays 0 until an ack sets it to that request's "execute".
        order.put("status", 0);
        orders.put(order.getString("id"), order);
        return order;
    }

    /** A card as CardItem reads it, under the channel it was asked for. */
    public static JSONObject card(JSONObject card, String channel) throws JSONException {
        // A card's "tags" are not passed on; only passes reads them.
        return keep(card, "id", "title", "subtitle", "poster", "type", "rating", "category", "casts", "genres", "usage",
                "index", "children", "description", "link", "status", "order", "labels", "source", "extra", "badge", "kind",
                "season", "episode").put("channel", channel);
    }

    /** Each filter {key, values} needs one of its values among the card's "tags" under that key. */
    public static boolean passes(JSONObject card, JSONArray filter) throws JSONException {
        // Every filter entry must match, and within an entry any one value is enough. An entry
        // with no values passes. A card without tags under a key fails any entry for that key that
        // has values: for example, a filter on {genre, [drama]} rejects a card whose tags have no
        // genre.
        for (int i = 0; filter != null && i < filter.length(); i++) {
            JSONObject param = filter.getJSONObject(i);
            JSONArray values = param.optJSONArray("values");
            JSONObject tags = card.optJSONObject("tags");
            JSONArray held = tags == null ? null : tags.optJSONArray(param.optString("key"));
            boolean any = values == null || values.length() == 0;
            for (int j = 0; !any && held != null && j < held.length(); j++) {
                any = holds(values, held.get(j));
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both sides are compared as text, so 5 and "5" match. A null array holds nothing.
     */
    public static boolean holds(JSONArray array, Object value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (String.valueOf(value).equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A negative offset counts as 0, and a size of 0 or less gives an empty page. For example, 25
     * items with offset 20 and size 10 give items 20 to 24.
     */
    public static JSONArray page(JSONArray all, int offset, int size) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(offset, 0); i < all.length() && page.length() < size; i++) {
            page.put(all.opt(i));
        }
        return page;
    }

    /** The element whose field equals the value (compared as text), or null. */
    public static JSONObject find(JSONArray array, String field, Object value) {
        // Items that are not objects are skipped, and the first match wins. A missing field reads
        // as "" for the comparison.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null && String.valueOf(value).equals(item.optString(field))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Absent fields are skipped. Present values are stored as the same objects, not copies.
     */
    public static JSONObject keep(JSONObject from, String... fields) throws JSONException {
        JSONObject kept = new JSONObject();
        for (String field : fields) {
            if (from.has(field)) {
                kept.put(field, from.get(field));
            }
        }
        return kept;
    }

    /**
     * Reads to the end of the stream and decodes the bytes as UTF-8.
     */
    public static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    public static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Sends the exact byte length, so the body has a fixed Content-Length. Closing the stream
        // below completes the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
