/*
 * Copies the cached image into the share folder of the files directory, named by the SHA-256 hex
 * of the image string plus its extension, then passes the copy and the description to the static
 * WhatsAppShareTarget.shareWithFile.
 */
package app.share;

import android.app.Activity;

import app.common.AppInfo;
import app.common.FileUtils;
import app.social.ShareInfo;

public final class WhatsAppFileRunnable implements Runnable {
    public final WhatsAppShareTarget me;
    public final String text;
    public final java.io.File file;
    public final Activity act;
    public final ShareInfo data;

    public WhatsAppFileRunnable(WhatsAppShareTarget owner, String t, java.io.File f, Activity a, ShareInfo d) {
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
        // A failed copy still sends the share, text only; unlike the Telegram path, an empty
        // description does not stop it.
        if (isInternal) {
            WhatsAppShareTarget.shareWithFile(
                    act,
                    share,
                    data.getDesc()
            );
        } else {
            WhatsAppShareTarget.shareWithFile(
                    act,
                    null,
                    data.getDesc()
            );
        }
    }
}
