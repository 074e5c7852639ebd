/*
 * Item view whose type is set after construction, by ItemViewFactory. Its label starts as a
 * rounded "PREM" badge and is hidden once updateContent runs, which also reapplies the stored
 * icon.
 */
package app.ui.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import io.bidmachine.R;

import app.runtime.MainThread2;
import app.state2.Colors;
import app.util.LayoutUtils;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.u2bb_2;

public final class PremiumItemView extends BaseItemView {
    public TextView label;
    public ImageView icon;
    public int imageResId;
    public int type = 0;

    public PremiumItemView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_item_premium, this);

        icon = findViewById(R.id.icon);
        label = findViewById(R.id.label);

        label.setText("PREM");

        LayoutUtils.applyRoundedBackground(label, Colors.premiumBackground, LayoutUtils.dpToPx(3.0f));
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setImageSourceId(int i) {
        // Kept so updateContent can set the same image again later.
        this.imageResId = i;
        this.icon.setImageResource(i);
    }

    public void setType(int type) {
        this.type = type;
        // The type is stored before the post, so getType already returns it when the posted u2bb_2
        // is handled.
        MainThread2.post(new u2bb_2(this, 2));
    }

    @UiThread
    @Override
    public final void updateContent() {
        // Zero means setImageSourceId was never called, so the inflated icon is left unchanged.
        if (imageResId != 0) {
            icon.setImageResource(imageResId);
        }

        label.setVisibility(View.GONE);
    }
}
