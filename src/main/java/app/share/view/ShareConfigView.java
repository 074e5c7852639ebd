package app.share.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.social.InviteConfig;
import app.state2.Colors;
import app.util.LayoutUtils;

/**
 * The invite section of the share dialog: one line per reward of the server's invite config.
 * ShareDialog shows it, and passes the config, only while the invite is enabled.
 */
public final class ShareConfigView extends LinearLayout {
    public InviteConfig shareConfig;

    public ShareConfigView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = LayoutUtils.dp(8);
        setPadding(pad, pad, pad, pad);
    }

    public final void setShareConfig(InviteConfig config) {
        this.shareConfig = config;
        removeAllViews();
        ArrayList names = config.invite.getRewardNames();
        for (Object name : names) {
            TextView line = new TextView(getContext());
            line.setTextSize(13);
            line.setTextColor(Colors.descriptionColor);
            line.setText((String) name);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
