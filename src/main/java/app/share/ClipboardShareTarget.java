/*
 * Copies a share's description to the system clipboard as plain text labelled with the app name,
 * then posts a "Copied" task to TaskExecutor. The ClipboardManager is cached in the static
 * AppInfo.clipboardManager field and shared by all callers.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;

import app.common.AppInfo;
import app.task.TaskExecutor;
import app.social.ShareInfo;

public final class ClipboardShareTarget extends ShareTarget {
    @Override
    public boolean isAvailable() {
        // Returns true unconditionally; unlike the messenger targets, no package check is made.
        return true;
    }

    @Override
    public void share(ShareInfo data) {
        if (data == null) {
            return;
        }

        String text = data.getDesc();
        if (text == null) {
            float density = AppInfo.density;
        } else {
            ClipboardManager manager;
            if (AppInfo.getApplication() == null) {
                manager = null;
            } else {
                manager = AppInfo.clipboardManager;
                // Double-checked: the field is re-read inside the lock on AppInfo.class, so
                // concurrent first calls create only one manager.
                if (manager == null) {
                    // lazily create the shared clipboard service instance
                    synchronized (AppInfo.class) {
                        if (AppInfo.clipboardManager == null) {
                            AppInfo.clipboardManager = (ClipboardManager) AppInfo.getApplication()
                                    .getSystemService("clipboard");
                        }
                    }
                    manager = AppInfo.clipboardManager;
                }
            }
            // The clip label is the app name, and the copied text is the description unchanged.
            manager.setPrimaryClip(ClipData.newPlainText(AppInfo.getAppName(), text));
        }

        if (!TextUtils.isEmpty("Copied")) {
            TaskExecutor.getInstance().post(new com.criteo.publisher.advancednative.u2bdu2be_2("Copied", 3));
        }
    }
}
