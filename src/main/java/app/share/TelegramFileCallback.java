/*
 * When CacheManager reports a cached file, posts a TelegramFileRunnable to TaskExecutor with the
 * same owner, image string, activity and share data, so the copy and the Telegram share run as a
 * separate task.
 */
package app.share;

import android.app.Activity;

import app.common.CacheManager;
import app.task.TaskExecutor;
import app.social.ShareInfo;

public final class TelegramFileCallback implements CacheManager.FileCallback {
    public final TelegramShareTarget me;
    public final String text;
    public final Activity activity;
    public final ShareInfo data;

    public TelegramFileCallback(TelegramShareTarget owner, String text, Activity act, ShareInfo data) {
        this.me = owner;
        this.text = text;
        this.activity = act;
        this.data = data;
    }

    @Override public void onFileReady(java.io.File file) {
        TaskExecutor.getInstance().post(new TelegramFileRunnable(me, text, file, activity, data));
    }
}
