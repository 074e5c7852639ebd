// Stand-in for the Smaato SDK's NativeAdViewModel.
package com.smaato.sdk.nativead.viewmodel;

public class NativeAdViewModel {
    public void launchPrivacyUrl() { }
    public static void ʻʼʽ(NativeAdViewModel nativeAdViewModel, Throwable throwable) { }
}
