// Stand-in for the Smaato SDK's Linear: its VAST Linear model.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
        public String duration;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }
    }
}
