// Stand-in for the Google Mobile Ads SDK's RequestConfiguration and its Builder; the callers set no option.

package com.google.android.gms.ads;

public final class RequestConfiguration {
    RequestConfiguration() {
    }

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
