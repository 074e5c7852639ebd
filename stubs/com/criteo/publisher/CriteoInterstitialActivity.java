// Stand-in for the Criteo SDK's CriteoInterstitialActivity, the page that shows an interstitial. The stand-in SDK
// shows no interstitial, so the page is never started and its close step ʻ (obfuscated name) does nothing; ʽʾ is
// its static int field that the callers read.

package com.criteo.publisher;

import android.app.Activity;

public class CriteoInterstitialActivity extends Activity {
    public static int ʽʾ;

    public void ʻ(boolean closedByUser) {
    }
}
