package app.rotation;

/**
 * One step of a URL rotation: from the day date (yyyyMMdd as a number) on, the action's requests
 * go to these URLs in turn.
 */
public final class RotationEntry {
    public final int date;
    public final String[] urls;

    public RotationEntry(int date, String[] urls) {
        this.date = date;
        this.urls = urls;
    }

    public final int getDate() {
        return this.date;
    }

    public final String[] getUrls() {
        return this.urls;
    }
}
