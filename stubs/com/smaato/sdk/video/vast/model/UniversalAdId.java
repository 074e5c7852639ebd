// Stand-in for the Smaato SDK's UniversalAdId: its VAST UniversalAdId model.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setIdRegistry(String idRegistry) {
            return this;
        }

        public Builder setIdValue(String idValue) {
            return this;
        }

        public Builder setValue(String value) {
            return this;
        }
    }
}
