// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder: the request keeps the ad string it was given.

package com.google.android.gms.ads;

public final class AdRequest {
    public final String adString;

    AdRequest(Builder builder) {
        this.adString = builder.adString;
    }

    public static final class Builder {
        private String adString;

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
