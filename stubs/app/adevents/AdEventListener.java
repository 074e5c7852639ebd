// Stand-in for the Unity Ads SDK's banner listener wrapper of its Google (SCAR) adapter, under the
// name the program's copy of that adapter (app.ads4.BannerBridge) uses: the banner's events go to it.

package app.adevents;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();
}
