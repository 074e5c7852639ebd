/*
 * Two code-to-label tables for scraping, ScrapeOp and ScrapeMode, which hold the same four codes
 * and labels. ScrapeCallback is a plain notification with no arguments.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class ScrapeStates {
  @Retention(RetentionPolicy.CLASS)
  public @interface ScrapeOp {
    static final HashMap<Integer, String> scrapeNames =
        new HashMap<Integer, String>() {
          {
            put(0, "def");
            put(1, "start");
            put(2, "scrape");
            put(3, "stop");
          }
        };
  }

  @Retention(RetentionPolicy.CLASS)
  public @interface ScrapeMode {
    static final HashMap<Integer, String> scrapeModeNames =
        new HashMap<Integer, String>() {
          {
            put(0, "def");
            put(1, "start");
            put(2, "scrape");
            put(3, "stop");
          }
        };
  }

  public interface ScrapeCallback {
    void onScrape();
  }
}
