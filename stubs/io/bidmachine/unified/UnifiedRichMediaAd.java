// Stand-in for the BidMachine SDK's UnifiedRichMediaAd, a network's rich-media ad, whose controls are each a no-op that
// networks override.

package io.bidmachine.unified;

public class UnifiedRichMediaAd {
    public void onMute() {
    }

    public void onUnMute() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
