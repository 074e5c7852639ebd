/*
 * Shares a description, optionally with an image, to the Telegram app through a chooser. share
 * takes the current activity, and for a non-empty image string downloads it through CacheManager,
 * after which the callback, runnable and shareWithFile finish the job; without an image it calls
 * shareWithFile at once.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.common.AppInfo;
import app.common.CacheManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.social.ShareInfo;

public final class TelegramShareTarget extends ShareTarget {
    @Override
    public boolean isAvailable() {
        // Available when either "org.telegram.messenger" or "org.telegram.messenger.web" is
        // installed; the first is tried first.
        String pkg = AppInfo.isPackageInstalled("org.telegram.messenger")
                ? "org.telegram.messenger"
                : AppInfo.isPackageInstalled("org.telegram.messenger.web")
                ? "org.telegram.messenger.web"
                : null;

        return pkg != null;
    }

    @Override
    public void share(ShareInfo data) {
        if (data == null) {
            return;
        }

        // Nothing is shared when no activity is current, because every later step needs an
        // Activity to start the chooser.
        Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (act == null) {
            return;
        }

        boolean shareFile;
        // getImage must not be null. With an image the share is deferred to the cache callback, so
        // this call returns before anything is shown.
        if (!data.getImage().isEmpty()) {
            shareFile = true;

            String image = data.getImage();
            CacheManager.cacheFileAsync(
                    AppInfo.getApplication(),
                    image,
                    new TelegramFileCallback(this, image, act, data)
            );
        } else {
            shareFile = false;
        }


        if (!shareFile) {
            shareWithFile(act,null,data.getDesc());
        }
    }

    public static void shareWithFile(Activity act, File file, String link) {
        String pkg = null;
        // An empty or null description cancels the share even when a file is ready.
        if (link == null || TextUtils.isEmpty(link)) {
            return;
        }

        if (AppInfo.isPackageInstalled("org.telegram.messenger")) {
            pkg = "org.telegram.messenger";
        } else if (AppInfo.isPackageInstalled("org.telegram.messenger.web")) {
            pkg = "org.telegram.messenger.web";
        }

        Intent targetedShareIntent = new Intent();
        targetedShareIntent.setAction(Intent.ACTION_SEND);
        // If neither package is installed pkg stays null, and setPackage(null) leaves the intent
        // unrestricted, so the chooser lists every app that accepts ACTION_SEND.
        targetedShareIntent.setPackage(pkg);
        targetedShareIntent.setType("*/*");

        if (!TextUtils.isEmpty(link)) {
            targetedShareIntent.putExtra(Intent.EXTRA_TEXT, link);
        }

        if (file != null) {
            String path = file.getPath();
            if (path.contains("file://")) path = path.substring(6);
            File share = new File(path);
            Uri sharingImageUri = null;
            if (share.exists()) {
                sharingImageUri = FileProvider.getUriForFile(
                        act.getApplicationContext(),
                            act.getPackageName() + ".CallPMFileProvider",
                        share
                );

            }
            targetedShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Grants read access on the content URI to the chosen package explicitly, in addition
            // to the intent flag.
            act.grantUriPermission(pkg, sharingImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            targetedShareIntent.putExtra(Intent.EXTRA_STREAM, sharingImageUri);
        }


        Intent chooserIntent = Intent.createChooser(targetedShareIntent, "Share app");
        if (chooserIntent.resolveActivity(act.getPackageManager()) != null) {
            // Request code 5201 lets the activity tell this result apart; the WhatsApp target uses
            // 5200.
            act.startActivityForResult(chooserIntent, 5201);
        }
    }

}
