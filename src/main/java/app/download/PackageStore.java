/*
 * Keeps in-memory download bookkeeping and persists parts of it to shared preferences. packageIds
 * lists known packages and packagesById holds their tasks; refsByName maps a url or name to its
 * download reference, whose sid in turn keys recordsById. saveIds writes the id list as one
 * comma-joined string, and storePackage writes or deletes a single package's entry.
 */
package app.download;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import media.download.DownloadTask;
import app.prefs2.PrefsStore;
import media.download.PlaylistTask;
import media.download.SegmentTask;

public final class PackageStore {

    /**
     * An id may be present here without an entry in packagesById; getPackages skips such ids.
     */
    public HashSet<Long> packageIds = new HashSet<>();
    public HashMap<Long, SegmentTask> packagesById = new HashMap<>();
    public HashMap<Long, PlaylistTask> recordsById = new HashMap<>();
    public HashMap<String, DownloadTask> refsByName = new HashMap<>();

    public static void log(String message) {
        android.support.v4.media.u2bb_2.ʽ("PackageMng$Downloader$Cacher ", message, 0);
    }

    // Either removes the package's key from the default preferences or stores the package id under it.
    public static void storePackage(SegmentTask task, boolean remove) {
        // A null task writes and removes nothing.
        if (task != null) {
            String key = android.support.v4.media.u2bcu2bd_2.ʻ("sp_package_").append(task.getId()).toString();
            if (remove) {
                PrefsStore store = PrefsStore.getInstance();
                String prefsName = PrefsStore.defaultPrefsName;
                String[] keys = new String[]{key};
                SharedPreferences preferences = store.getPreferences(prefsName);
                // If the default preferences cannot be obtained, nothing is removed.
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();

                    for (int i = 0; i < keys.length; ++i) {
                        // The removed name is the key followed by "_" and the store's suffix.
                        editor.remove(android.support.v4.media.u2bcu2bd_2.ʻ(keys[i])
                                .append(android.support.v4.media.u2bcu2bd_2.ʻ("_").append(store.suffix).toString()).toString());
                    }

                    // apply changes the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
            } else {
                // The value written is the whole task in JSON form, not just its id.
                PrefsStore.getInstance().putString(key, task.toJsonString(), false);
            }
        }

    }

    /**
     * Walks packageIds in HashSet order, which follows neither insertion nor numeric order, and
     * returns tasks only for ids that still have one.
     */
    public final ArrayList getPackages() {
        ArrayList packages = new ArrayList();
        Iterator iterator = this.packageIds.iterator();

        while(iterator.hasNext()) {
            Long boxedId = (Long)iterator.next();
            long id = boxedId;
            SegmentTask task = this.packagesById.get(id);
            if (task != null) {
                packages.add(task);
            }
        }

        return packages;
    }

    public final SegmentTask getPackage(long id) {
        return this.packagesById.get(id);
    }

    /** The stored play url (with its file and progress) for this url, or null. */
    public final DownloadTask getPlayUrl(String url) {
        // A null url returns null at once instead of being looked up.
        return url == null ? null : this.refsByName.get(url);
    }

    public final PlaylistTask getRecord(String name) {
        if (name == null) {
            return null;
        } else {
            DownloadTask ref = this.refsByName.get(name);
            // Records are keyed by the episode's sid, which the url carries, so an unknown name or
            // a missing record gives null.
            return ref == null ? null : this.recordsById.get(ref.sid.value.longValue());
        }
    }

    /**
     * Example: ids 3 and 17 give "3,17" or "17,3" depending on set order; a comma goes only
     * between ids, and an empty set stores an empty string.
     */
    public final void saveIds() {
        ArrayList ids = new ArrayList();
        Iterator iterator = this.packageIds.iterator();

        while(iterator.hasNext()) {
            long id = (Long)iterator.next();
            ids.add("" + id);
        }

        StringBuilder builder = new StringBuilder();
        Iterator idIterator = ids.iterator();
        if (idIterator.hasNext()) {
            while(true) {
                builder.append((CharSequence)idIterator.next());
                if (!idIterator.hasNext()) {
                    break;
                }

                builder.append((CharSequence)",");
            }
        }

        String joined = builder.toString();
        PrefsStore.getInstance().putString("sp_package_ids", joined, false);
    }
}
