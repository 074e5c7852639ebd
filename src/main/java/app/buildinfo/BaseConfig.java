package app.buildinfo;

import json.JsonModel;
import json.JsonValue;

/**
 * What the build itself says about the app: its distribution channel. This build is the Google
 * Play one (upgrades open com.android.vending), so the channel is "Google".
 */
public final class BaseConfig {
    public static volatile BaseConfig instance;
    public final BuildInfo buildInfo = new BuildInfo();

    public static BaseConfig getInstance() {
        if (instance == null) {
            synchronized (BaseConfig.class) {
                if (instance == null) {
                    instance = new BaseConfig();
                }
            }
        }
        return instance;
    }

    public BuildInfo getBuildInfo() {
        return buildInfo;
    }

    public static final class BuildInfo extends JsonModel {
        public JsonValue<String> channel;

        @Override
        public final void initFields() {
            putField(channel = new JsonValue<>("Google"), "channel");
        }
    }
}
