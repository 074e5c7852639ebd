package app.common.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a BroadcastTask sends as the "data" extra of "filter_service_rsp": the command it answers
 * and a body of entries, as JSON text {"command": ..., "body": [...]}.
 */
public class TaskResult {
    public final JSONArray body = new JSONArray();
    public final Payload payload = new Payload();

    /**
     * Null only when the JSON cannot be built, which makes dispatch send nothing.
     */
    public String payload() {
        try {
            JSONObject json = new JSONObject();
            json.put("command", payload.command);
            json.put("body", body);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public static final class Payload {
        public String command = "";

        public void setCommand(String command) {
            this.command = command;
        }
    }
}
