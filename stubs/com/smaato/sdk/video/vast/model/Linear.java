// Stand-in for the Smaato SDK's Linear: its VAST Linear model.
package com.smaato.sdk.video.vast.model;

public class Linear {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setDuration(String duration) {
            return this;
        }
    }
}
