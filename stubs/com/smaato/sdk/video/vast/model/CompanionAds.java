// Stand-in for the Smaato SDK's CompanionAds: its VAST CompanionAds model.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setRequired(CompanionAds.Required required) {
            return this;
        }
    }

    public enum Required {
    }
}
