// Stand-in for the Smaato SDK's ViewableImpression: its VAST ViewableImpression model.
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setId(String id) {
            return this;
        }
    }
}
