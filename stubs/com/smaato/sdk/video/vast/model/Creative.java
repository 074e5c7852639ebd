// Stand-in for the Smaato SDK's Creative: its VAST Creative model.
package com.smaato.sdk.video.vast.model;

public class Creative {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setAdId(String adId) {
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            return this;
        }

        public Builder setId(String id) {
            return this;
        }

        public Builder setSequence(Integer sequence) {
            return this;
        }
    }
}
