package app.platform;

import app.task.ScraperPumper;

/**
 * The app's shared media services: mediaLoad resolves play lines (LineScrapePumper queues them).
 */
public final class Platform {
    private static volatile Platform instance;

    public final ScraperPumper mediaLoad = new ScraperPumper();

    public static Platform instance() {
        if (instance == null) {
            synchronized (Platform.class) {
                if (instance == null) {
                    instance = new Platform();
                }
            }
        }
        return instance;
    }
}
