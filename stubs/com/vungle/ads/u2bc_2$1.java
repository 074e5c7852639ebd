// Stand-in for the Vungle SDK's internal class u2bc_2.1 (named u2bc_2$1 by the callers): its step ʻ puts a loaded
// image into an ad's image view. The stand-in SDK loads no ad image, so the step does nothing.

package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class u2bc_2$1 {
    public static void ʻ(ImageView view, Bitmap image) {
    }
}
