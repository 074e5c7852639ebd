// Stand-in for the Kochava SDK's Event (a custom event: its name, the event data and a receipt, each
// payload copied when the event is sent), with the members the callers use. Attributes are kept as
// empty strings in the event data; nothing here sends them anywhere.

package analytics;

import json.wrapper.JsonObjectWrapper;

public final class AnalyticsEvent {
    public final String name;
    public final Payload data = new Payload();
    public final Payload receipt = new Payload();

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    public void addAttribute(String key) {
        data.json.putString(key, "");
    }

    public static final class Payload {
        public final JsonObjectWrapper json = JsonObjectWrapper.newEmpty();

        public int length() {
            return json.length();
        }

        public JsonObjectWrapper copy() {
            return JsonObjectWrapper.parse(json.toString(), true);
        }
    }
}
