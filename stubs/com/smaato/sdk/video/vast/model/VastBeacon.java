// Stand-in for the Smaato SDK's VastBeacon: its VAST VastBeacon model.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;

    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setId(String id) {
            return this;
        }

        public Builder setUri(String uri) {
            return this;
        }
    }
}
