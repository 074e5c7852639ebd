/*
 * Comparator whose ordering depends on type. Type 0 orders PlaylistTasks by sid, type 1 orders
 * EntryList entries by their table's sort key through EntryList.compareKeys, and any other value
 * hands two Files to l1.a.
 */
package app.ui2;

import com.my.target.l1;

import java.io.File;
import java.util.Comparator;

import app.entries.EntryList;
import media.download.PlaylistTask;

public final class EpisodeComparator implements Comparator {
    public final int type;
    public EpisodeComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object left, Object right) {
        // Elements must be of the type matching the mode; otherwise the casts throw
        // ClassCastException.
        switch (type) {
            case 0:
                PlaylistTask first = (PlaylistTask) left;
                PlaylistTask second = (PlaylistTask) right;
                // Orders by sid ascending, e.g. sids 5 and 3 give a positive result.
                return Long.compare(first.getSid(), second.getSid());
            case 1:
                EntryList.Entry first2 = (EntryList.Entry) left;
                EntryList.Entry second2 = (EntryList.Entry) right;
                return EntryList.compareKeys(first2.table.sortKey, second2.table.sortKey);
            default:
                return l1.a((File) left, (File) right);
        }
    }
}
