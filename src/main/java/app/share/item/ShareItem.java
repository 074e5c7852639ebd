package app.share.item;

/**
 * One target in the share dialog's grid: the ShareManager target name (e.g. "whats_app"), the
 * shown title and the icon drawable.
 */
public final class ShareItem {
    public final String key;
    public final String title;
    public final int iconRes;

    public ShareItem(String key, String title, int iconRes) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
    }
}
