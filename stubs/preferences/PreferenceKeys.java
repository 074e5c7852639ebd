// Stand-in for an ad SDK's preference key set (renamed preferences.PreferenceKeys), which its container shares
// among the preference stores it builds (ad.config.PreferencesComponentFactory).

package preferences;

public final class PreferenceKeys {
}
