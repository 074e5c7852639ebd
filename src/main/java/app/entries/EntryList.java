package app.entries;

/**
 * Entries that sort by the sort key of the table they belong to (EpisodeComparator kind 1): a
 * null key sorts first, other keys in their natural text order.
 */
public final class EntryList {

    public static final class Table {
        public String sortKey;
    }

    public static final class Entry {
        public Table table;
    }

    public static int compareKeys(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
