// Stand-in for the Smaato SDK's InLine: its VAST InLine model.
package com.smaato.sdk.video.vast.model;

public class InLine {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setDescription(String description) {
            return this;
        }
    }
}
