package feed;

import java.util.ArrayList;
import java.util.HashSet;

import json.JsonModel;
import json.JsonValue;
import app.runtime.StatsReporter;

/**
 * One card of a channel, search or recommendation list as the backend sends it. The response
 * handlers drop cards that fail isValid and report each kept card once per list it was loaded
 * for.
 */
public class CardItem extends JsonModel {
    public JsonValue<Long> id;
    public JsonValue<String> title;
    public JsonValue<String> subtitle;
    public JsonValue<String> poster;
    public JsonValue<Integer> type;
    /** In tenths: 87 is 8.7. */
    public JsonValue<Integer> rating;
    /** The channel the card was requested for. */
    public JsonValue<String> channelKey;
    /** The search page's card details: category, cast and genres (JSON text of [{"name": ...}]). */
    public JsonValue<String> category;
    public JsonValue<String> creditsJson;
    public JsonValue<String> genresJson;
    public JsonValue<Long> usage;
    public JsonValue<Integer> index;
    /** Cards grouped under this one, if any. */
    public ArrayList children;
    /** creditsJson and genresJson once parsed (PromoSlot.Item lists), kept by MovieCardView. */
    public ArrayList credits;
    public ArrayList genres;
    public final Reporter reporter = new Reporter(this);
    /** The card's own details (the click log copies them): text, link, state and list order. */
    public JsonValue<String> description;
    public JsonValue<String> link;
    public JsonValue<Integer> status;
    public JsonValue<Integer> order;
    public JsonValue<String> labels;
    public JsonValue<String> source;
    /** Kind 2000 cards carry a report for the analytics instead of a video. */
    public JsonValue<String> extra;
    /** Badge 1 new, 2 watch later, 3 play; kind 1 is an episode card, with its season and episode. */
    public JsonValue<Integer> badge;
    public JsonValue<Integer> kind;
    public JsonValue<Integer> season;
    public JsonValue<Integer> episode;
    /** Tags such as "video_vip" (a JSON array of strings). */
    public ArrayList tags;
    /** Not from JSON: parsed forms kept on the card by the views, dropped from a copy. */
    public Object coverInfo;
    public ArrayList labelList;
    public ArrayList categoryList;
    public TitleCache titleCache;

    public final long getId() {
        return id.value.longValue();
    }

    public final String getTitle() {
        return title.value;
    }

    public final int getType() {
        return type.value.intValue();
    }

    public final long getUsage() {
        return usage.value.longValue();
    }

    public final int getIndex() {
        return index.value.intValue();
    }

    public final int getRating() {
        return rating.value.intValue();
    }

    public final String getSubtitle() {
        return subtitle.value;
    }

    public final int getStatus() {
        return status.value.intValue();
    }

    public final int getOrder() {
        return order.value.intValue();
    }

    public final int getBadge() {
        return badge.value.intValue();
    }

    public final int getKind() {
        return kind.value.intValue();
    }

    public final ArrayList<String> getTags() {
        ArrayList<String> names = new ArrayList<>();
        for (Object tag : tags) {
            names.add(String.valueOf(((JsonValue) tag).value));
        }
        return names;
    }

    /**
     * A card needs an id to be opened (CardApi refuses ids of 0 or less) and a title to be shown.
     */
    public boolean isValid() {
        return getId() > 0L && !getTitle().isEmpty();
    }

    @Override
    public void initFields() {
        putField(id = new JsonValue<>(0L), "id");
        putField(title = new JsonValue<>(""), "title");
        putField(subtitle = new JsonValue<>(""), "subtitle");
        putField(poster = new JsonValue<>(""), "poster");
        putField(type = new JsonValue<>(0), "type");
        putField(rating = new JsonValue<>(0), "rating");
        putField(channelKey = new JsonValue<>(""), "channel");
        putField(category = new JsonValue<>(""), "category");
        putField(creditsJson = new JsonValue<>(""), "casts");
        putField(genresJson = new JsonValue<>(""), "genres");
        putField(usage = new JsonValue<>(0L), "usage");
        putField(index = new JsonValue<>(0), "index");
        putField(children = new ArrayList(), "children");
        putField(description = new JsonValue<>(""), "description");
        putField(link = new JsonValue<>(""), "link");
        putField(status = new JsonValue<>(0), "status");
        putField(order = new JsonValue<>(0), "order");
        putField(labels = new JsonValue<>(""), "labels");
        putField(source = new JsonValue<>(""), "source");
        putField(extra = new JsonValue<>(""), "extra");
        putField(badge = new JsonValue<>(0), "badge");
        putField(kind = new JsonValue<>(0), "kind");
        putField(season = new JsonValue<>(0), "season");
        putField(episode = new JsonValue<>(0), "episode");
        putField(tags = new ArrayList(), "tags");
    }

    @Override
    public JsonValue createWrapper(Object field) {
        if (field == tags) {
            return new JsonValue<>("");
        }
        return field == children ? new CardItem() : null;
    }

    /** The title a card cell shows, worked out once from the card's title and kept on the card. */
    public static final class TitleCache {
        public final JsonValue<String> title = new JsonValue<>("");

        public final void update(String text) {
            title.setValue(text == null ? "" : text.trim());
        }
    }

    /**
     * Sends a "card_show" stats event naming the list (tag) the card was loaded for; a card
     * reported again for the same list sends nothing.
     */
    public static final class Reporter {
        public final CardItem card;
        public final HashSet<String> tags = new HashSet<>();

        public Reporter(CardItem card) {
            this.card = card;
        }

        public final void report(String tag) {
            synchronized (tags) {
                if (!tags.add(tag)) {
                    return;
                }
            }
            StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
            event.setDataBrief(tag);
            event.dataInfo.setValue(String.valueOf(card.getId()));
            StatsReporter.report("app", "card_show", event);
        }
    }
}
