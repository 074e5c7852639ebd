// Stand-in for the Smaato SDK's CompanionAds: its VAST CompanionAds model.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public static class Builder {
        public CompanionAds.Required required;

        public Builder setRequired(CompanionAds.Required required) {
            this.required = required;
            return this;
        }
    }

    public enum Required {
    }
}
