package app.ui.refresh;

import android.view.View;
import android.view.ViewGroup;

/**
 * Posted by DebouncedClickView.postGroupRefresh: puts one busy overlay (a DebouncedClickView, which
 * takes the taps while the container loads) over the container; postGroupUpdate takes it out again.
 */
public final class PromoSlot implements Runnable {
    public final ViewGroup group;

    public PromoSlot(ViewGroup group) {
        this.group = group;
    }

    @Override
    public final void run() {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof DebouncedClickView) {
                return;
            }
        }
        DebouncedClickView overlay = new DebouncedClickView(group.getContext());
        overlay.textView.setText("Loading...");
        group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setVisibility(View.VISIBLE);
    }
}
