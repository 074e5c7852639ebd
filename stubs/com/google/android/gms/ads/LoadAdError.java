// Stand-in for the Google Mobile Ads SDK's LoadAdError. The stand-in SDK fills no request, so the error it gives is
// the SDK's no-fill error (code 3, ERROR_CODE_NO_FILL).

package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
