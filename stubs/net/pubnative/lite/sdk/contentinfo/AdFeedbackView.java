// Stand-in for the HyBid SDK's AdFeedbackView: its step ʼ (obfuscated name) opens the feedback page once its URL is
// checked. The stand-in SDK shows no ad to give feedback on, so the step does nothing.

package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public final class AdFeedbackView {
    public static void ʼ(AdFeedbackView view, Activity activity, String url, boolean valid) {
    }
}
