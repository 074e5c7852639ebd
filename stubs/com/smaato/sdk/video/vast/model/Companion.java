// Stand-in for the Smaato SDK's Companion: its VAST Companion model.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        public String renderingMode;
        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }
        public String adSlotID;
        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }
        public String altText;
        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }
        public String apiFramework;
        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
        public Float assetHeight;
        public Builder setAssetHeight(Float assetHeight) {
            this.assetHeight = assetHeight;
            return this;
        }
        public Float assetWidth;
        public Builder setAssetWidth(Float assetWidth) {
            this.assetWidth = assetWidth;
            return this;
        }
        public String companionClickThrough;
        public Builder setCompanionClickThrough(String companionClickThrough) {
            this.companionClickThrough = companionClickThrough;
            return this;
        }
        public Float expandedHeight;
        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }
        public String id;
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Float pxRatio;
        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }
    }
}
