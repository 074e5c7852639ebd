/*
 * Item view that shows an extras toggle as ON, OFF or a greyed-out state, based on the current
 * player's extras and caption. Clicks are dropped before the base debounce runs when there is no
 * player or the player has no extras.
 */
package app.ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.bidmachine.R;

import app.player2.AdPlayerManager;
import app.state2.Colors;
import app.user.config.PlayPackage;

public final class ToggleItemView extends BaseItemView {
    public TextView label;
    public ImageView icon;

    public ToggleItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_item_toggle, this);

        icon = this.findViewById(R.id.icon);
        label = this.findViewById(R.id.speedLabel);

        updateContent();
    }

    @Override
    public final void onClick(View view) {
        PlayPackage player = AdPlayerManager.getInstance().getPlayer();
        // No player counts the same as empty extras, so the callback is not called and
        // lastClickTime stays unchanged.
        if (player != null ? player.extras.isEmpty() : true) {
            return;
        }

        super.onClick(view);
    }

    @Override
    public final void updateContent() {
        if (label == null) {
            return;
        }

        PlayPackage player = AdPlayerManager.getInstance().getPlayer();

        boolean isExtrasAvail = false;
        // These defaults cover the no-player case: the text reads OFF, then the colour and icon
        // switch to the disabled style.
        boolean isExtras = true;

        if (player != null) {
            isExtrasAvail = true ^ player.extras.isEmpty();
            // ON needs both extras and a non-empty caption label; extras with an empty caption
            // label still show OFF.
            isExtras = !isExtrasAvail || player.caption.getLabel().isEmpty();
        }

        icon.setImageResource(R.drawable.video_extra);

        label.setText(isExtras ? "OFF" : "ON");
        label.setTextColor(isExtras ? Colors.offColor : Colors.onColor);

        if (!isExtrasAvail) {
            label.setTextColor(Colors.disabledColor);
            icon.setImageResource(R.drawable.video_extra2);
        }
    }

    @Override
    public int getType() {
        return 2;
    }
}
