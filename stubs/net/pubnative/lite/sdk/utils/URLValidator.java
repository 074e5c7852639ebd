// Stand-in for the HyBid SDK's URLValidator, with its URLValidatorListener: its steps ʻʼ, ʽ and ʻʽ (obfuscated names)
// report a check's result to a listener. The stand-in SDK checks no URL, so they report nothing.

package net.pubnative.lite.sdk.utils;

public final class URLValidator {
    public interface URLValidatorListener {
        void isValidURL(boolean valid);
    }

    public static void ʻʼ(URLValidatorListener listener) {
    }

    public static void ʽ(URLValidatorListener listener) {
    }

    public static void ʻʽ(URLValidatorListener listener) {
    }
}
