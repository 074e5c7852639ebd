// Stand-in for the BidMachine SDK's UserAgentProvider: its step ʻ (obfuscated name) reads the web view's user agent for
// ad requests. The stand-in SDK makes no ad request, so the step does nothing.

package io.bidmachine;

import android.content.Context;

public final class UserAgentProvider {
    public static void ʻ(Context context) {
    }
}
