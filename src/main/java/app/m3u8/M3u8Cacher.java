package app.m3u8;

import app.download.core.DownloadItem;
import app.common.AppInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the frags of a m3u8 download by key, and the keys in one list per status
 * (wait/load/pause/done/fail).
 */
public final class M3u8Cacher {
    /**
     * frags maps a key to its DownloadItem. statusLists maps a status id to the list of keys in
     * that status.
     */
    public HashMap<String, DownloadItem> frags = new HashMap<>();
    public HashMap statusLists = new HashMap<>();

    /**
     * Status ids of the per-status lists.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface Status {
        /**
         * The constructor makes one list per id here, so getUrlsByStatus is non-null for 0 to 4.
         */
        List<Integer> statuses = Arrays.asList(new Integer[]{0, 1, 2, 3, 4});
        HashMap<Integer, String> statusNames = new HashMap<Integer, String>() {{
            put(0, "wait");
            put(1, "load");
            put(2, "pause");
            put(3, "done");
            put(4, "fail");
        }};
    }

    public static void log(String text) {
        android.support.v4.media.u2bb_2.ʽ("M3u8Mng$M3u8Cacher ", text, 0);
    }

    public M3u8Cacher() {
        for (Integer value : Status.statuses) {
            int status = value;
            statusLists.put(status, new ArrayList<>());
        }

    }

    /**
     * Returns the frag for `url`, registering a new one at `localPath` if there is none,
     * and moves it into the wait list. Null if `url` is empty, if a new frag is needed but
     * `localPath` is empty, or if the frag is not moved (loading, done or already waiting).
     */
    public final DownloadItem obtainFrag(String url, String localPath) {
        DownloadItem item = null;

        if (url != null && !url.isEmpty()) {
            // The key is the SHA-256 hex of the url, so the status lists hold these hashes, not
            // urls.
            String key = AppInfo.sha256Hex(url);
            DownloadItem frag = frags.get(key);

            if (frag == null) {
                // Only a new frag needs a path. An existing frag keeps its own path and ignores
                // `localPath`.
                if (localPath == null || localPath.isEmpty()) {
                    return null;
                }

                frag = new DownloadItem(url, localPath);
                frags.put(key, frag);
            }

            // Puts the frag at the front of the wait list. This is refused while it is loading (1)
            // or done (3). Paused or failed frags go back to waiting. If it is already waiting,
            // moveKey returns false and this returns null.
            if (moveKey(key, 0, 0, Arrays.asList(1, 3))) {
                item = frag;
            }
        }

        return item;
    }

    /**
     * Returns the live list, not a copy. An id outside 0 to 4 gives null.
     */
    public final List<String> getUrlsByStatus(@Status int status) {
        return (List<String>) statusLists.get(status);
    }

    /**
     * Moves `key` into the list of `status` (at `indexOf`, or at the end if negative) and
     * out of all other lists. Returns false if the key has no frag or is in the list of a
     * status in `excludedStatus`; otherwise true only if the key was added to `status`.
     */
    public final boolean moveKey(String key, @Status int status, int indexOf, List<Integer> excludedStatus) {
        if (key != null && !(frags.get(key) == null)) {
            if (excludedStatus != null) {
                for (Integer value : excludedStatus) {
                    int excStatus = value;
                    List<String> urlsByStatus = (List) statusLists.get(excStatus);

                    if (urlsByStatus != null && urlsByStatus.contains(key)) {
                        return false;
                    }
                }
            }

            Integer status1 = null;
            Integer status3 = null;

            for (Map.Entry entry : (Set<Map.Entry>) statusLists.entrySet()) {
                Integer status2 = (Integer) entry.getKey();
                List<String> urlsInList = (List) entry.getValue();
                if (status2 == status) {
                    if (!urlsInList.contains(key)) {
                        if (indexOf < 0) {
                            ((List) entry.getValue()).add(key);
                        } else {
                            // Clamped to the list size, so index 5 in a list of 2 inserts at
                            // position 2.
                            indexOf = Math.min(indexOf, ((List) entry.getValue()).size());
                            ((List) entry.getValue()).add(indexOf, key);
                        }

                        status3 = status2;
                    }
                } else if (urlsInList.contains(key)) {
                    urlsInList.remove(key);
                    status1 = status2;
                }
            }

            // Logs only when something changed. "unknown" as source means the key was in no list
            // before.
            if (status1 != null || status3 != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("moveKey from:");
                String name;
                if (status1 == null) {
                    name = "unknown";
                } else {
                    name = Status.statusNames.get(status1);
                }

                sb.append(name);
                sb.append(" to:");
                if (status3 == null) {
                    name = "unknown";
                } else {
                    name = Status.statusNames.get(status3);
                }

                sb.append(name);
                sb.append(" key:");
                sb.append(key);
                log(sb.toString());
            }

            // False when the key was already in the target list, even if it was removed from other
            // lists above.
            if (status3 != null) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }
}
