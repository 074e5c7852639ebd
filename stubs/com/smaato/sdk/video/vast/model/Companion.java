// Stand-in for the Smaato SDK's Companion: its VAST Companion model.
package com.smaato.sdk.video.vast.model;

public class Companion {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setRenderingMode(String renderingMode) {
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            return this;
        }

        public Builder setAltText(String altText) {
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            return this;
        }

        public Builder setAssetHeight(Float assetHeight) {
            return this;
        }

        public Builder setAssetWidth(Float assetWidth) {
            return this;
        }

        public Builder setCompanionClickThrough(String companionClickThrough) {
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            return this;
        }

        public Builder setId(String id) {
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            return this;
        }
    }
}
