/*
 * Draws a progress bar in code as a ConstraintLayout holding an icon, a track, a fill and a label.
 * The mode decides whether the icon, the label or neither is shown, and updateLayout rebuilds
 * every child's constraints. setProgress then sizes the fill as a share of the track's measured
 * width. Because updateLayout resets the fill width to 0, progress must be set again after setMode
 * or setSpace, and only once the track has been laid out.
 */
package ui.progress;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import java.util.HashMap;

import app.util2.LogUtil;

import app.util.LayoutUtils;
import app.util.LogTags;

public final class ProgressView extends ConstraintLayout {
    /**
     * 0 shows the bar alone, 1 puts the icon left of the bar, and 2 puts the label above it.
     */
    public @LayoutMode
    int mode = 0;

    public TextView labelView;
    public ImageView iconView;
    public View trackView;
    public View fillView;
    /**
     * Pixel sizes converted from dp once at construction; changes take effect on the next
     * updateLayout.
     */
    public int iconWidth = LayoutUtils.dp(24.0F);
    public int iconHeight = LayoutUtils.dp(24.0F);
    public int barHeight = LayoutUtils.dp(2.0F);
    public int spacing = LayoutUtils.dp(4.0F);

    /**
     * The map only supplies mode names for the log line in updateLayout.
     */
    public @interface LayoutMode {
        HashMap<Integer, String> modeNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "image");
            put(2, "text");
        }};
    }

    public ProgressView(@NonNull Context context) {
        super(context);
        iconView = new ImageView(getContext());
        // Fixed ids let sibling constraints refer to each view, so 100 to 103 must stay distinct.
        iconView.setId(100);
        addView(iconView);

        trackView = new View(getContext());
        trackView.setId(101);
        addView(trackView);

        fillView = new View(getContext());
        fillView.setId(102);
        addView(fillView);

        labelView = new TextView(getContext());
        labelView.setTextColor(LayoutUtils.color(Integer.valueOf(0xffffff)));
        labelView.setTextSize(15);
        labelView.setId(103);
        addView(labelView);


        // Runs last because updateLayout reads all four child views.
        setMode(0);
    }

    @UiThread
    public void setMode(@LayoutMode int mode) {
        this.mode = mode;
        // Only mode 1 shows the icon and only mode 2 shows the label; any other value hides both.
        iconView.setVisibility(mode == 1 ? View.VISIBLE: View.GONE);
        labelView.setVisibility(mode == 2 ? View.VISIBLE: View.GONE);
        updateLayout();
    }

    public void setProgress(int progress) {
        // Clamped to 1..100, so 0 becomes 1 and 150 becomes 100.
        progress = Math.max(1, Math.min(100, progress));
        ConstraintLayout.LayoutParams params = (LayoutParams) fillView.getLayoutParams();
        if (params == null) {
            return;
        }
        // With a 300 px track and progress 40, the width is 300*40/100 = 120 px; before layout
        // getWidth() is 0, so the fill width is 0.
        params.width = (int)((double)(trackView.getWidth() * progress) / 100d);
        fillView.setLayoutParams(params);
    }

    public void setSpace(int spacing) {
        this.spacing = spacing;
        updateLayout();
    }

    public final void updateLayout() {
        String tag = LogTags.TAG;
        LogUtil.logChunked("ProgressBar " + "layout mode:" + LayoutMode.modeNames.get(mode));

        LayoutParams domImage = new Constraints.LayoutParams(iconWidth, iconHeight);
        domImage.topToTop = LayoutParams.PARENT_ID;
        domImage.bottomToBottom = LayoutParams.PARENT_ID;
        LayoutParams domLabel = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        domLabel.topToTop = LayoutParams.PARENT_ID;
        domLabel.bottomToBottom = LayoutParams.PARENT_ID;
        // A width of 0 with both left and right anchors makes the track stretch between them.
        LayoutParams domTrack = new Constraints.LayoutParams(0, barHeight);
        domTrack.topToTop = LayoutParams.PARENT_ID;
        domTrack.bottomToBottom = LayoutParams.PARENT_ID;
        // Anchored to the track's left edge so the width from setProgress grows rightward; this
        // starts the fill empty.
        LayoutParams domFill = new Constraints.LayoutParams(0, barHeight);
        domFill.leftToLeft = trackView.getId();
        domFill.topToTop = trackView.getId();
        domFill.bottomToBottom = trackView.getId();
        fillView.setLayoutParams(domFill);


        if (mode == 0) {
            domTrack.leftToLeft = LayoutParams.PARENT_ID;
            domTrack.rightToRight = LayoutParams.PARENT_ID;
        } else if (mode == 1) {
            // The icon and track form a packed horizontal chain, with spacing as the gap before
            // the track.
            domImage.horizontalChainStyle = LayoutParams.CHAIN_PACKED;
            domImage.leftToLeft = LayoutParams.PARENT_ID;
            domImage.rightToLeft = trackView.getId();
            domTrack.leftToRight = iconView.getId();
            domTrack.rightToRight = LayoutParams.PARENT_ID;
            domTrack.leftMargin = spacing;
        } else if (mode == 2) {
            // The label and track form a packed vertical chain. The track's topToTop is unset so
            // it hangs below the label instead of centering in the parent.
            domLabel.verticalChainStyle = LayoutParams.CHAIN_PACKED;
            domLabel.leftToLeft = LayoutParams.PARENT_ID;
            domLabel.rightToRight = LayoutParams.PARENT_ID;
            domLabel.topToTop = LayoutParams.PARENT_ID;
            domLabel.bottomToTop = trackView.getId();
            domTrack.topToTop = LayoutParams.UNSET;
            domTrack.topToBottom = labelView.getId();
            domTrack.leftToLeft = LayoutParams.PARENT_ID;
            domTrack.rightToRight = LayoutParams.PARENT_ID;
        }

        iconView.setLayoutParams(domImage);
        labelView.setLayoutParams(domLabel);
        trackView.setLayoutParams(domTrack);
        fillView.setLayoutParams(domFill);
    }
}
