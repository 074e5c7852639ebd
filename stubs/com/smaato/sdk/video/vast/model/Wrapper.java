// Stand-in for the Smaato SDK's Wrapper: its VAST Wrapper model.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Wrapper {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setCreatives(List creatives) {
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) {
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            return this;
        }
    }
}
