// Stand-in for the HyBid SDK's PNAPIContentInfoView: the stand-in SDK shows no content info, so there is no layout to
// close.

package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

public class PNAPIContentInfoView extends FrameLayout {
    public PNAPIContentInfoView(Context context) {
        super(context);
    }

    public void closeLayout() {
    }
}
