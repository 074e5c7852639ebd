package notices;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The notice a page shows while the app is still initializing (app init state 2): a small progress
 * indicator at the top of the page. hide takes it away.
 */
public final class NoticeBar {
    public static final String TAG = "notice_bar";

    public static void hide(ViewGroup container) {
        View view = container.findViewWithTag(TAG);
        if (view != null) {
            container.removeView(view);
        }
    }

    public static void show(ViewGroup container) {
        hide(container);
        ProgressBar view = new ProgressBar(container.getContext());
        view.setTag(TAG);
        view.setIndeterminate(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        container.addView(view, params);
    }
}
