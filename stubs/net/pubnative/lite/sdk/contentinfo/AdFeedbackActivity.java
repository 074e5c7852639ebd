// Stand-in for the HyBid SDK's AdFeedbackActivity, its ad feedback page: its steps ʻ (given a flag) and ʼ (obfuscated
// names). The stand-in SDK never opens the page, so both do nothing.

package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public class AdFeedbackActivity extends Activity {
    public static void ʻ(AdFeedbackActivity activity, boolean value) {
    }

    public static void ʼ(AdFeedbackActivity activity) {
    }
}
