/*
 * Cache callback that, despite its name, routes the downloaded file through FileShareRunnable and
 * GenericShare rather than the WhatsApp target, posting that runnable to TaskExecutor with the
 * stored text, activity and share data.
 */
package app.share;

import android.app.Activity;

import java.io.File;

import app.common.CacheManager;
import app.task.TaskExecutor;
import app.social.ShareInfo;

public final class WhatsAppShareLauncher implements CacheManager.FileCallback {
    public final GenericShare me;
    public final String text;
    public final Activity activity;
    public final ShareInfo data;

    public WhatsAppShareLauncher(GenericShare owner, String t, Activity act, ShareInfo d) {
        this.me = owner; this.text = t; this.activity = act; this.data = d;
    }

    @Override public void onFileReady(File file) {
        TaskExecutor.getInstance().post(new FileShareRunnable(me, text, file, activity, data));
    }
}
