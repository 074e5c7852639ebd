// Stand-in for the Facebook SDK's on-device model manager (renamed app.sdk.core.PromoSlot): the model entries it
// knows (rules, by key), the fetch of the model list from Facebook's servers, and the refresh that downloads each
// entry's files (app.sdk.core.ModelStoreLoader, ad.config.RuleFileLoader, app.sdk.core.FileCallback). The stand-in
// SDK reaches no server: the fetch gives null, no entry is parsed, and a refresh does nothing.

package app.sdk.core;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class PromoSlot {
    public static final ConcurrentHashMap<String, RuleEntry> rules = new ConcurrentHashMap<>();

    public static JSONObject fetchModels() {
        return null;
    }

    public static void refresh() {
    }

    /** One model: its key, name, version suffix and file address, and what its download gave. */
    public static final class RuleEntry {
        public String key;
        public String name;
        public String suffix;
        public String url;
        public RuleSet ruleSet;
        public File file;
        public Runnable onLoaded;

        public static final class Parser {
            public static RuleEntry parse(JSONObject json) {
                return null;
            }
        }
    }
}
