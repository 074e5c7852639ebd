package app.data.source;

import json.JsonModel;
import json.JsonValue;

/**
 * One play line to scrape: its source url (sent as "line_scrape"), the host and path of the target
 * the scraper resolved it to ("host", "location"), and where it stands: 0 idle, 1 queued, 2 target
 * resolved, 3 failed. The line report sends these keys with the line's sid and type.
 */
public final class ClientInfo extends JsonModel {
    public JsonValue<Long> sid;
    public JsonValue<Integer> lineType;
    public JsonValue<String> url;
    public JsonValue<String> host;
    public JsonValue<String> path;
    public JsonValue<Integer> status;

    @Override
    public final void initFields() {
        putField(sid = new JsonValue<>(0L), "sid");
        putField(lineType = new JsonValue<>(0), "line_type");
        putField(url = new JsonValue<>(""), "line_scrape");
        putField(host = new JsonValue<>(""), "host");
        putField(path = new JsonValue<>(""), "location");
        putField(status = new JsonValue<>(0), "status");
    }

    public final String getUrl() {
        return url.value;
    }
}
