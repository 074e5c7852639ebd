// Stand-in for the Smaato SDK's Creative: its VAST Creative model.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
        public String adId;
        public String apiFramework;
        public String id;
        public Integer sequence;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }
    }
}
