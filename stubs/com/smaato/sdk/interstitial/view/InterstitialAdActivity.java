// Stand-in for the Smaato SDK's InterstitialAdActivity.
package com.smaato.sdk.interstitial.view;

import android.view.View;

public class InterstitialAdActivity {
    public static void ʼ(InterstitialAdActivity interstitialAdActivity, View view) { }
    public void onCloseClicked() { }
}
