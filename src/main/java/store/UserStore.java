package store;

import java.util.List;

/**
 * The user's downloads as last told to this store (PageTask's kind 1 hands it those of an entry).
 */
public final class UserStore {
    public List downloads;

    public static final class Entry {
        public Holder holder;
    }

    public static final class Holder {
        public List downloads;
    }

    public final void notifyDownloads(List downloads) {
        this.downloads = downloads;
    }
}
