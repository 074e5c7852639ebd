// Stand-in for the Criteo SDK's web view data of an ad placement (renamed ad.state.UserStore): its load state, the
// HTML built from the ad's content, the template config and the HTTP client of its loads.

package ad.state;

import ad.net.HttpClient;

public final class UserStore {
    public int state;
    public String html;
    public final Config config = new Config();
    public final HttpClient cache = new HttpClient();

    /** The template the ad's content goes into and its placeholder; null takes the defaults. */
    public static final class Config {
        public final Settings settings = new Settings();
    }

    public static final class Settings {
        public String template;
        public String placeholder;
    }
}
