// Stand-in for the Smaato SDK's SmaatoSdkViewModel.
package com.smaato.sdk.core.mvvm.viewmodel;

public class SmaatoSdkViewModel {
    public void onAdExpired() { }
    public static void ʼ(SmaatoSdkViewModel smaatoSdkViewModel) { }
}
