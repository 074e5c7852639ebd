/*
 * Describes one playback line parsed from JSON: its request url, timeout, header JSON text, line
 * type and display name. getHeaders turns the header text into a map, and getLineName picks a
 * label from lineCharacter or from the line type.
 */
package app.data.source;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonModel;
import json.JsonValue;

public class LineConfig extends JsonModel {

    public JsonValue<Long> timeout;
    public JsonValue<String> header;
    public JsonValue<String> url;
    public JsonValue<Integer> lineType;
    public JsonValue<String> lineScrape;
    public JsonValue<String> lineCharacter;

    /** Parses the header JSON object into a map, skipping empty values. */
    public final HashMap<String, String> getHeaders() {
        HashMap<String, String> result = new HashMap<>();
        String json = header.value;
        {
            // An empty header string gives an empty map without any parsing.
            if (json.isEmpty()) {
                return result;
            }
            try {
                JSONObject jso = new JSONObject(json);
                for (Iterator iterator = jso.keys(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    {
                        // optString turns non-string values into text, so a number becomes its
                        // digits; keys with an empty value are dropped, e.g.
                        // {"Referer":"x","A":""} yields only Referer.
                        String value = jso.optString(key, "");
                        if (!value.isEmpty()) {
                            result.put(key, value);
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed text makes the JSONObject constructor throw before any entry is added,
                // so the trace is printed and an empty map is returned.
                e.printStackTrace();
            }
        }
        return result;
    }

    @ServerNames.Registry
    public final int getLineType() {
        return lineType.value;
    }

    @Override
    public void initFields() {
        {
            // Timeout is 30000 when the JSON omits it.
            putField(timeout = new JsonValue<>(30000L), "timeout");
            putField(header = new JsonValue<>(""), "header");
            putField(url = new JsonValue<>(""), "url");
            putField(lineType = new JsonValue<>(0), "line_type");
            putField(lineScrape = new JsonValue<>(""), "line_scrape");
            putField(lineCharacter = new JsonValue<>(""), "line_character");
        }
    }

    public final String getLineName() {
        String result = lineCharacter.value;
        // A non-empty lineCharacter wins; otherwise the name comes from
        // ServerNames.Registry.SERVER_NAMES, keyed by the line type.
        return result.isEmpty() ? ServerNames.Registry.SERVER_NAMES.get(getLineType()) : result;
    }
}
