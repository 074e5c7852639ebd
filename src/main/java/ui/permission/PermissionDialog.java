/*
 * Shows a dialog that asks the user to grant a permission, with a settings button and a cancel
 * button. The constructor inflates the layout, styles both buttons and fills the icon and title
 * from the dialog config when it is a PermissionData. A tap on either button is debounced, logged
 * with the permission type and closes the dialog, and a settings tap also requests the permission
 * through PermissionManager. getData is the single place where the config is cast, and it returns
 * null for any other config type.
 */
package ui.permission;

import android.app.Activity;
import android.content.pm.PackageItemInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import io.bidmachine.R;

import app.dialog.BaseDialog;
import app.download.logging.AppLogger.AppLogSink;
import app.analytics.events.DialogEvents;
import permission.PermissionManager;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.util.LogTags;

public final class PermissionDialog extends BaseDialog implements View.OnClickListener {
    public TextView cancelButton;
    public TextView settingsButton;
    public ImageView iconView;
    public TextView titleView;

    /**
     * Starts at 0, so the first tap is always at least 500 ms past it and is accepted.
     */
    public long lastClickTime = 0;

    public PermissionDialog(@NonNull Activity activity, DialogConfig config, DialogCallback callback) {
        super(activity, config, callback);
        setContentView(2131558511);
        this.iconView = findViewById(R.id.icon);
        this.titleView = findViewById(R.id.title);
        this.settingsButton = findViewById(R.id.settingsButton);
        int accentColor = Colors.ACCENT;
        // The settings button gets 12 dp for the first two radii and 4 dp for the last two, and
        // the cancel button below uses the reverse order.
        LayoutUtils.applyRoundedBackground(settingsButton, accentColor, new float[]{LayoutUtils.dpToPx(12.0F),
                LayoutUtils.dpToPx(12.0F), LayoutUtils.dpToPx(4.0F), LayoutUtils.dpToPx(4.0F)});
        settingsButton.setText("To settings");
        settingsButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.cancelButton);
        LayoutUtils.applyRoundedBackground(cancelButton, accentColor, new float[]{LayoutUtils.dpToPx(4.0F),
                LayoutUtils.dpToPx(4.0F), LayoutUtils.dpToPx(12.0F), LayoutUtils.dpToPx(12.0F)});
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(this);

        // When the config is not a PermissionData, the icon and title keep whatever the layout
        // defines.
        PermissionData data = getData();
        if (data != null) {
            int iconRes = data.iconRes;
            iconView.setImageResource(iconRes);

            // The title stays empty for every type other than "push".
            String title = "";
            PermissionData data2 = getData();
            if (data2 != null && "push".equals(data2.type)) {
                String str = "";
                PackageItemInfo info = LogTags.getAppInfo();
                // With no app info the label is empty, and the title reads "Allow  to send you
                // notifications?" with no name between the spaces.
                if (info != null) {
                    str = str + info.loadLabel(LogTags.getContext().getPackageManager());
                }
                title = String.format("Allow %s to send you notifications?", str);
            }
            titleView.setText(title);
        }
    }

    /**
     * Defaults to the "push" type, so a config built without changes produces the notification
     * title.
     */
    public static final class PermissionData extends DialogConfig {
        @DrawableRes
        public int iconRes = 2131231484;

        public String type = "push";
    }

    @Override
    public final void onClick(View view) {
        // ignore repeated taps within half a second
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        AppLogSink extra;
        // Any view other than the settings button is handled as cancel and logged as "quit".
        if (view == settingsButton) {
            PermissionData data = getData();
            if (data != null) {
                PermissionManager.getInstance().requestPermission(data.type, null);
                extra = new AppLogSink();
                extra.setDetail(data.type);
                DialogEvents.logDialogClick(this, "agree", extra);
            }
        } else if (getData() != null) {
            extra = new AppLogSink();
            extra.setDetail(getData().type);
            DialogEvents.logDialogClick(this, "quit", extra);
        }
        // Runs for both buttons, even when the config is not a PermissionData and nothing was
        // requested or logged.
        dismiss();
    }

    public final PermissionData getData() {
        if (config instanceof PermissionData) {
            return (PermissionData) config;
        }
        return null;
    }

    @Override
    public String getKey() {
        return "permission";
    }
}
