// Stand-in for the Smaato SDK's InterstitialAdBaseViewModel.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.mvvm.model.AdResponse;

public class InterstitialAdBaseViewModel {
    public void onAdLoadingSucceeded(AdResponse adResponse) { }
    public static void ʻʼʽ(InterstitialAdBaseViewModel interstitialAdBaseViewModel, Throwable throwable) { }
}
