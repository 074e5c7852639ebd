package app.store2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.rotation.RotationConfig;
import json.wrapper.JsonObjectApi;

/**
 * The tracker's request kinds. value names the kind in the server's init answer and in task
 * payloads; url is where its requests go, replaced by the networking urls of the init answer.
 * The Init action also carries the URL rotation state, guarded by the action itself.
 */
public enum ActionType {
    Init("init"),
    Install("install"),
    GetAttribution("get_attribution"),
    Update("update"),
    IdentityLink("identityLink"),
    Smartlink("smartlink"),
    PushTokenAdd("push_token_add"),
    PushTokenRemove("push_token_remove"),
    SessionBegin("session_begin"),
    SessionEnd("session_end"),
    Event("event"),
    Click("click");

    @NonNull
    public final String value;
    public String url = "";
    public RotationConfig rotationConfig = null;
    public int rotationUrlDate = 0;
    public int rotationUrlIndex = 0;
    public boolean rotationUrlRotated = false;

    ActionType(@NonNull String value) {
        this.value = value;
    }

    /**
     * Takes each action's URL from the init answer's networking urls, keyed by value; an action
     * the answer does not name keeps its URL.
     */
    public static void setNetworkingUrls(@NonNull JsonObjectApi urls) {
        ArrayList keys = urls.keys();
        for (ActionType action : values()) {
            if (keys.contains(action.value)) {
                String url = urls.getString(action.value, null);
                if (url != null && !url.isEmpty()) {
                    synchronized (action) {
                        action.url = url;
                    }
                }
            }
        }
    }
}
