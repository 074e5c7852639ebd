// Stand-in for the Smaato SDK's VastTree: its VAST VastTree model.
package com.smaato.sdk.video.vast.model;

public class VastTree {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setVersion(String version) {
            return this;
        }
    }
}
