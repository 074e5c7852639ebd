/*
 * Sends a share's description, plus a locally cached copy of its image when one exists, through an
 * ACTION_SEND chooser started from the current activity. The hardcoded package is targeted when it
 * is installed; otherwise any app that handles the intent can receive it. The image must already
 * be cached through InstanceHolder, since this code only looks it up and never downloads it.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.common.AppInfo;
import app.holder.InstanceHolder;
import app.lifecycle.ActivityLifecycleTracker;
import app.social.ShareInfo;

import java.io.File;

public final class InstagramShare extends ShareTarget {
    @Override
    public void share(ShareInfo info) {
        // Nothing to share
        if(info == null) return;

        // Get current activity & return early if null
        final Activity act = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if(act == null)
            return;

        // Get locally cached image file
        InstanceHolder h1 = InstanceHolder.getInstance();
        // A null result here skips the stream extra at the file check below, so only text is
        // shared.
        final File file = h1.getCachedFile(info.getImage());

        // Do nothing if there's no share text
        final String text = info.getDesc();
        if(text == null || TextUtils.isEmpty(text))
            return;

        // Target Instagram if installed, otherwise leave the intent implicit
        String packageName = "com.instagram.android";
        if(!AppInfo.isPackageInstalled(packageName))
            packageName = null;

        // Construct intent
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.setType("*/*");
        if(!TextUtils.isEmpty(text))
            intent.putExtra(Intent.EXTRA_TEXT, text);
        if(file != null) {
            String path = file.getPath();

            // Strip 'file://'
            if(path.contains("file://"))
                path = path.substring(6);

            File file2 = new File(path);
            Uri URI = null;
            // When the resolved file does not exist, URI stays null and the stream extra carries
            // null.
            if (file2.exists()) {
                URI = FileProvider.getUriForFile(
                        act.getApplicationContext(), act.getPackageName() + ".CallPMFileProvider", file2);
            }

            // Share
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            act.grantUriPermission(packageName, URI, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, URI);
        }

        Intent shareIntent2 = Intent.createChooser(intent, "Share app");
        // The chooser is started only if some activity resolves it; otherwise the share is dropped
        // without notice.
        if (shareIntent2.resolveActivity(act.getPackageManager()) != null)
            act.startActivityForResult(shareIntent2, 5202);
    }

    @Override
    public boolean isAvailable() {
        // Availability depends only on that package being installed, even though share falls back
        // to an implicit intent.
        return AppInfo.isPackageInstalled("com.instagram.android");
    }
}
