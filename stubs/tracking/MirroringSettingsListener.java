// Stand-in for the Vungle SDK's impression tracker (named tracking.MirroringSettingsListener by
// the program): its listener is told when an ad view makes an impression. The stand-in SDK shows
// no ad, so no impression is ever reported.

package tracking;

import android.view.View;

public class MirroringSettingsListener {
    public interface Listener {
        void onImpression(View view);
    }
}
