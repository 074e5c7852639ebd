/*
 * Starts a page activity from the current activity reported by ActivityLifecycleTracker. The page
 * key goes into the "page_key" extra and the parameter map's values are copied as typed extras
 * before the target class is launched. With no current activity it only logs. It is a Runnable so
 * callers can post it to the main thread, as PageStartTask does.
 */
package app.page.launch;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.u2be_2;

import com.privaria.video.activity.PageActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.lifecycle.ActivityLifecycleTracker;
import app.util.LogTags;
import app.util2.LogUtil;

public final class PageLauncher implements Runnable {
    public final String pageKey;
    public final Map params;
    public final Class pageClass;

    /**
     * The map may be null, in which case run adds only the page key.
     */
    public PageLauncher(Class klass, String key, HashMap map) {
        this.pageKey = key;
        this.params = map;
        this.pageClass = klass;
    }

    public final void run() {
        String key = this.pageKey;
        Map map = this.params;
        Class klass = this.pageClass;
        int flags = PageActivity.DEFAULT_FLAGS;
        Activity a = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        // Without a current activity, no intent is built and run returns after logging, so the
        // page is never opened by this call.
        if (a == null) {
            String s = u2be_2.ʼ("show page:", key, " but activity is empty");
            String s2 = androidx.appcompat.view.u2bb_2.ʻ("PageActivity ", s);
            String t = LogTags.TAG;
            LogUtil.logChunked(s2);
        } else {
            Intent intent = new Intent();
            intent.putExtra("page_key", key);
            // Only String, Integer, Long and Boolean values become extras; other value types are skipped
            // without notice. Keys must be Strings or the cast throws.
            if (map != null && !map.isEmpty()) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    Object val = e.getValue();
                    String key2 = (String) e.getKey();
                    if (val instanceof String) {
                        // The extra's type follows the boxed value: "count" as Integer 3 gives an
                        // int extra, while 3L gives a long extra, so the reading side must ask for
                        // the matching type.
                        intent.putExtra(key2, (String) val);
                    } else if (val instanceof Integer) {
                        intent.putExtra(key2, ((Integer) val).intValue());
                    } else if (val instanceof Long) {
                        intent.putExtra(key2, ((Long) val).longValue());
                    } else if (val instanceof Boolean) {
                        // Flags such as the premium page's need_pay.
                        intent.putExtra(key2, ((Boolean) val).booleanValue());
                    }
                }
            }
            // No intent flags are set, and the current activity is both the context for the target
            // class and the starter.
            intent.setClass(a, klass);
            a.startActivity(intent);
        }
    }
}
