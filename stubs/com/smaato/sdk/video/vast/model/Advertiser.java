// Stand-in for the Smaato SDK's Advertiser: its VAST Advertiser model.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public String id;
        public String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
