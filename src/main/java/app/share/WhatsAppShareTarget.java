/*
 * Sends a description and an optional image straight to the "com.whatsapp" package with
 * ACTION_SEND_MULTIPLE. share takes the current activity and either downloads the image through
 * CacheManager, finishing in shareWithFile via the callback and runnable, or calls shareWithFile
 * at once with text only.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import app.common.AppInfo;
import app.common.CacheManager;
import app.lifecycle.ActivityLifecycleTracker;
import app.social.ShareInfo;

public final class WhatsAppShareTarget extends ShareTarget {
    @Override
    public boolean isAvailable() {
        return AppInfo.isPackageInstalled("com.whatsapp");
    }

    @Override
    public void share(ShareInfo data) {
        if (data == null) {
            return;
        }

        Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (act == null) {
            return;
        }

        boolean shareFile;
        // getImage must not be null; with an image the actual share happens later from the cache
        // callback.
        if (!data.getImage().isEmpty()) {
            shareFile = true;

            String image = data.getImage();
            CacheManager.cacheFileAsync(
                    AppInfo.getApplication(),
                    image,
                    new WhatsAppFileCallback(this, image, act, data)
            );
        } else {
            shareFile = false;
        }


        if (!shareFile) {
            shareWithFile(act,null,data.getDesc());
        }
    }

    public static void shareWithFile(Activity act, File file, String link) {
        Intent whatsappIntent = new Intent();
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        whatsappIntent.putExtra("skip_preview", true);
        whatsappIntent.setType("text/*");

        if (!TextUtils.isEmpty(link)) {
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, link);
        }

        ArrayList<Uri> list = new ArrayList<>();
        if (file != null) {
            whatsappIntent.setType("image/*");
            String path = file.getAbsolutePath();
            // A path containing "file:" loses its first six characters; if the resulting file is
            // missing, the URI is null and that null entry still goes in the list.
            if (path.contains("file:")) path = path.substring(6);
            File shareFile = new File(path);
            Uri sharingImageUri = !shareFile.exists()
                    ? null
                    : FileProvider.getUriForFile(
                    act.getApplicationContext(),
                    act.getPackageName() + ".CallPMFileProvider",
                    shareFile);
            list.add(sharingImageUri);
        }
        // The list is non-empty only when a file was given, so text-only shares carry no
        // EXTRA_STREAM.
        if (list.size() > 0) {
            whatsappIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        }

        Intent chooser = Intent.createChooser(whatsappIntent, "Share app");
        if (chooser.resolveActivity(act.getPackageManager()) != null) {
            // A second chooser is built here from the same intent; request code 5200 separates
            // this result from the Telegram one, 5201.
            act.startActivityForResult(
                    Intent.createChooser(
                            whatsappIntent,
                            "Share app"
                    ),
                    5200
            );
        }
    }

}
