// Stand-in for the Smaato SDK's Advertiser: its VAST Advertiser model.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setId(String id) {
            return this;
        }

        public Builder setName(String name) {
            return this;
        }
    }
}
