// Stand-in for the Smaato SDK's VastBeacon: its VAST VastBeacon model.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;

    public static class Builder {
        public String id;
        public String uri;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
