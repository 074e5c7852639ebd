// Stand-in for the Smaato SDK's ResizeManager: the manager of an MRAID resize and its listener.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ResizeManager {
    public Listener ʻʽ;
    public ResizeView ʽ;

    public interface Listener {
        void onCloseClicked(View view);
        void onResizeFailed(String reason);
        void onResized(View view);
    }

    // The resized ad's frame, which carries its close button.
    public static class ResizeView extends FrameLayout {
        public ResizeView(Context context) {
            super(context);
        }

        public View getCloseButton() {
            return null;
        }
    }
}
