package app.ui.bar;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

/**
 * The player overlay's bottom-left bar. It is shown only in fullscreen; its owner listens to it
 * through ItemListener.
 */
public final class PlayerCtrlBarView extends LinearLayout {
    public ItemListener callback;
    public boolean fullscreen;

    public PlayerCtrlBarView(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setVisibility(GONE);
    }

    public void setCallback(ItemListener callback) {
        this.callback = callback;
    }

    @UiThread
    public void setFullScreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        setVisibility(fullscreen ? VISIBLE : GONE);
    }

    public interface ItemListener {
    }
}
