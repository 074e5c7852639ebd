/*
 * Copies a downloaded file into the app's files directory and hands it to GenericShare.shareFile
 * along with the share description. The copy's name is the SHA-256 hex of the source text plus
 * that text's extension, so sharing the same source again targets the same path.
 */
package app.share;

import android.app.Activity;

import app.common.AppInfo;
import app.common.FileUtils;
import app.social.ShareInfo;

public final class FileShareRunnable implements Runnable {
    public final GenericShare me;
    public final String text;
    public final java.io.File file;
    public final Activity act;
    public final ShareInfo data;

    public FileShareRunnable(GenericShare owner, String t, java.io.File f, Activity a, ShareInfo d) {
        this.me = owner; this.text = t; this.file = f; this.act = a; this.data = d;
    }
    @Override public void run() {
        java.io.File share = new java.io.File(
                FileUtils.getFilesDirPath() +
                        "/share/"+
                        AppInfo.sha256Hex(text)+
                        FileUtils.getFileExtension(text)
        );
        boolean isInternal = FileUtils.copyFile(
                file,
                share
        );
        // When copyFile reports failure the share still goes out, but with no file and only the
        // description.
        if (isInternal) {
            me.shareFile(
                    act,
                    share,
                    data.getDesc()
            );
        } else {
            me.shareFile(
                    act,
                    null,
                    data.getDesc()
            );
        }
    }
}
