package app.ui.empty;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.state2.Colors;

/**
 * The message a list container shows while it has nothing to list. kind names the state (1 load
 * failed, 2 nothing found) and is kept as the view's tag; with mode 1 a tap on the message runs the
 * action (the page loads again). clear takes the message away.
 */
public final class EmptyStates {
    public static final String TAG = "empty_state";

    public static void clear(ViewGroup container) {
        View view = container.findViewWithTag(TAG);
        if (view != null) {
            container.removeView(view);
        }
    }

    public static void show(int kind, int mode, ViewGroup container, Runnable action, String message) {
        clear(container);
        TextView view = new TextView(container.getContext());
        view.setTag(TAG);
        view.setContentDescription("empty_state_" + kind);
        view.setText(message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Colors.textSecondary);
        if (mode == 1 && action != null) {
            view.setOnClickListener(v -> action.run());
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
