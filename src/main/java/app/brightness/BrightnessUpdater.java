/*
 * Applies a brightness percentage to the window of the activity holding the touch view, then shows
 * the same level on the view's indicator. The level is fixed when the task is constructed and read
 * when the task runs.
 */
package app.brightness;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.util.LayoutUtils;

public final class BrightnessUpdater implements Runnable {
    public final PlayerCtrlTouchView slot;
    public final int level;

    public BrightnessUpdater(PlayerCtrlTouchView slot, int i) {
        this.slot = slot;
        this.level = i;
    }

    @Override
    public final void run() {
        PlayerCtrlTouchView slot = this.slot;
        int level = this.level;
        
        Activity activity = LayoutUtils.getActivity(slot);
        Window window = activity.getWindow();
        
        // Scale the percentage to the 0-255 range before applying it as a window brightness
        int brightnessValue = (level * 255) / 100;
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Integer division first, then scaling to 0–1: level 50 gives 12750/100 = 127, then
            // 127/255.0 ≈ 0.498.
            layoutParams.screenBrightness = (float) (brightnessValue / 255.0);
            window.setAttributes(layoutParams);
        }
        
        slot.brightnessIndicator.setProgress(level);
        
        int iconResId;
        // Four icon bands: 100 and above, 50–99, 1–49, and zero or below.
        if (level >= 100) {
            iconResId = 2131231255;
        } else if (level >= 50) {
            iconResId = 2131231254;
        } else if (level > 0) {
            iconResId = 2131231253;
        } else {
            iconResId = 2131231252;
        }
        
        slot.brightnessIndicator.iconView.setImageResource(iconResId);
    }
}
