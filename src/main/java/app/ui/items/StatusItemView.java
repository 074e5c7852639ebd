/*
 * Item view that shows a quality name for the current player's level, set once in the constructor
 * and again on each updateContent call.
 */
package app.ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.bidmachine.R;

import app.data.source.VideoQuality;
import app.player2.AdPlayerManager;
import app.state2.Colors;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;

public final class StatusItemView extends BaseItemView {
    public TextView label;

    public StatusItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_item_status, this);

        label = (TextView) findViewById(R.id.speedLabel);
        LayoutUtils.applyRoundedBackground(label, Colors.statusBackground, LayoutUtils.dpToPx(6.0f));

        // Called last, so the label has already been found and styled before its text is set.
        updateContent();
    }

    @Override
    public final void updateContent() {
        PlayPackage player = AdPlayerManager.getInstance().getPlayer();

        // Shown when there is no player; otherwise the player's level is looked up in
        // VideoQuality.qualityNames480.
        String quality = "N/A";
        if (player != null) {
            quality = VideoQuality.qualityNames480.get(player.playUrl.getLevel());
        }

        label.setText(quality);
    }

    @Override
    public int getType() {
        return 1;
    }
}
