// Stand-in for the Smaato SDK's AdSystem: its VAST AdSystem model.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setServerName(String serverName) {
            return this;
        }

        public Builder setVersion(String version) {
            return this;
        }
    }
}
