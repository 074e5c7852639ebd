/*
 * Runs one of two share actions selected by an integer kind, with four untyped arguments whose
 * meaning depends on that kind. Kind 0 builds an ACTION_SEND intent for text and an optional file
 * and shows a system chooser; every other kind forwards to ShareSender.send. Callers must pass
 * arguments in the order and types the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.social.flow.ShareFile;
import app.social.flow.ShareFlow;
import app.social.flow.ShareSender;

public final class ShareRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ShareRunnable(Object p1, Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                GenericShare me = (GenericShare) first;
                String text = (String) second;
                File file = (File) third;
                Activity act = (Activity) fourth;

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // setFlags replaces any earlier flags, so the read-permission flag is added
                // afterwards with addFlags and both survive.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (!TextUtils.isEmpty(text)) {
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
                }
                sharingIntent.setType("*/*");
                if (file != null) {
                    String path = file.getPath();
                    if (path.contains("file://")) path = path.substring(6);
                    File share = new File(path);
                    Uri sharingImageUri = null;
                    if (share.exists()) {
                        // The authority must match a FileProvider declared for the package, and
                        // getUriForFile throws if the file lies outside its configured paths. A
                        // missing file leaves the URI null, which is still put as EXTRA_STREAM.
                        sharingImageUri = FileProvider.getUriForFile(
                                act.getApplicationContext(),
                                act.getPackageName() + ".CallPMFileProvider",
                                share
                        );

                    }
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, sharingImageUri);
                }
                Intent chooser = Intent.createChooser(sharingIntent, "share");
                // Starting only when some activity resolves avoids ActivityNotFoundException.
                if (chooser.resolveActivity(act.getPackageManager()) != null) {
                    act.startActivity(chooser);
                }

                return;
            }
            default: {
                ShareSender.ShareSenderItem t = (ShareSender.ShareSenderItem) first;
                ShareSender sender = (ShareSender) second;
                ShareFlow.ShareFlowItem req = (ShareFlow.ShareFlowItem) third;
                ShareFile file = (app.social.flow.ShareFile) fourth;
                // Passes the item's target field, the flow item and the file straight to the
                // sender.
                sender.send(t.target, req, file);
                return;
            }
        }
    }
}
