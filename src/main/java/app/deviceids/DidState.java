package app.deviceids;

import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

/**
 * The device ids DidManager collects: the advertising id (gaid), android_id (adid), the DID kept
 * under "kSpDID" (did) and the App Set id and scope (gsid, gscope).
 */
public final class DidState extends JsonModel {
    public JsonValue<String> gaid;
    public JsonValue<String> adid;
    public JsonValue<String> didValue;
    public JsonValue<String> gsid;
    public JsonValue<Integer> gscope;

    /** Told the tracker's new state after each change. */
    public interface Callback {
        void onResult(int state);
    }

    /** Event names of DidManager's tracker: 1 starts collection, 2 ends a collection round. */
    public static final class Values {
        public static final HashMap<Integer, String> MAP = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "collect");
        }};
    }

    /** State names: 0 before start, 1 collecting, 2 collected, 3 collected again. */
    public static final class Labels {
        public static final HashMap<Integer, String> MAP = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "collected");
            put(3, "updated");
        }};
    }

    @Override
    public final void initFields() {
        putField(gaid = new JsonValue<>(""), "gaid");
        putField(adid = new JsonValue<>(""), "adid");
        putField(didValue = new JsonValue<>(""), "did");
        putField(gsid = new JsonValue<>(""), "gsid");
        putField(gscope = new JsonValue<>(0), "gscope");
    }

    public final String getDid() {
        return didValue.value;
    }

    public final void setDid(String did) {
        didValue.setValue(did);
    }
}
