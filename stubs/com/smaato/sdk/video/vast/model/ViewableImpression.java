// Stand-in for the Smaato SDK's ViewableImpression: its VAST ViewableImpression model.
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    public static class Builder {
        public String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
