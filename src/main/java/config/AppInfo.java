package config;

/**
 * The app's build-time settings: the distribution channel this build was made for ("Google" for
 * the Play build, which the premium page shows without a channel name).
 */
public final class AppInfo {
    public static AppInfo instance;

    public final Config config = new Config();

    public static AppInfo getInstance() {
        if (instance == null) {
            synchronized (AppInfo.class) {
                if (instance == null) {
                    instance = new AppInfo();
                }
            }
        }
        return instance;
    }

    public final Config getConfig() {
        return config;
    }

    public static final class Config {
        public final Channel channel = new Channel("Google");
    }

    public static final class Channel {
        public final String name;

        public Channel(String name) {
            this.name = name;
        }
    }
}
