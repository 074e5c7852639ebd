/*
 * Starts the holder at 0 and, on init, registers 1, 2 and 3 each with its own list of earlier
 * numbers.
 */
package line.scrape;

import app.cache.StateHolder;

public final class LineScrapeStates extends StateHolder {

    public LineScrapeStates() {
        super(0);
    }

    @Override
    public final void onInit() {
        registerAll(1, 1,
                new int[]{0, 3});
        registerAll(2, 2,
                new int[]{1});
        registerAll(3, 3,
                new int[]{2});
    }
}
