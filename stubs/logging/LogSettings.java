// Stand-in for an ad SDK's log settings (renamed logging.LogSettings), which its container builds over the SDK's
// preferences (ad.config.RuleFileLoader.create). It only keeps them.

package logging;

import ad.config.PrefsFactory;

public final class LogSettings {
    public final PrefsFactory preferences;

    public LogSettings(PrefsFactory preferences) {
        this.preferences = preferences;
    }
}
