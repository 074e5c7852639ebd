// Stand-in for the myTracker SDK's OfferRequest, a request for recommended offers: its step ʼ (obfuscated name) sends
// nothing, as the stand-in SDK has no network.

package com.my.tracker.recsys;

public final class OfferRequest {
    public static void ʼ(OfferRequest request) {
    }
}
