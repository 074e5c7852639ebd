/*
 * Holds the package history in two public collections, an ordered id list and a map from id to its
 * PlaybackRecord, and writes them to PrefsStore: the ids as one joined value, each record as JSON
 * under its own key. Nothing here reads them back; PackageHistoryPumper fills both collections
 * when it reloads.
 */
package pkg.history;

import json.JsonModel;

import app.playback.PlaybackRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.prefs2.PrefsStore;

public final class PackageHistory {
    public ArrayList packageIds;
    public HashMap historyByPackage;

    public PackageHistory() {
        this.packageIds = new ArrayList();
        this.historyByPackage = new HashMap();
    }

    // Stores the known package ids as one comma-separated preference value.
    public final void savePackageIds() {
        final ArrayList packages = this.packageIds;
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator = packages.iterator();
        // A comma is appended only between ids, so [a, b] becomes "a,b" with no trailing comma.
        if (iterator.hasNext()) {
            while (true) {
                sb.append(iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append(",");
            }
        }
        final String string = sb.toString();
        // An empty list stores an empty value, replacing any id list already stored.
        PrefsStore.getInstance().putString("history_pkg_ids", string, false);
    }

    /**
     * A null id, or an id with no record in the map, writes nothing; otherwise the record's JSON
     * is stored under a key formed from "history_pkg_" and the id.
     */
    public final void savePackage(final String s) {
        if (s == null) {
            return;
        }
        final JsonModel value = (PlaybackRecord) this.historyByPackage.get(s);
        if (value == null) {
            return;
        }
        PrefsStore.getInstance().putString(androidx.appcompat.view.u2bb_2.ʻ("history_pkg_", s), value.toJsonString(), false);
    }
}
