package remote;

import app.prefs2.PrefsStore;
import app.settings.SettingsStore;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The switches of the remote settings that the pages read, from the settings reply that
 * SettingsStore keeps (preference "kSpSettings"); with none kept, every switch is off.
 */
public final class RemoteConfig {
    public static volatile RemoteConfig instance;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    /** Read again on each call, so a newer settings reply is seen. */
    public Settings getSettings() {
        Settings settings = new Settings();
        String kept = PrefsStore.getInstance().getString(SettingsStore.PREFS_KEY, true);
        if (kept != null && !kept.isEmpty()) {
            try {
                JSONObject guide = new JSONObject(kept).optJSONObject("feedback_guide");
                if (guide != null) {
                    settings.feedbackGuide.enabled = guide.optInt("enabled", 0);
                }
            } catch (JSONException e) {
                // A kept reply that does not parse leaves every switch off.
            }
        }
        return settings;
    }

    public static final class Settings {
        public final FeedbackGuide feedbackGuide = new FeedbackGuide();
    }

    /** The feedback guide offered on the first back from the main page; 1 enables it. */
    public static final class FeedbackGuide {
        public Integer enabled = 0;
    }
}
