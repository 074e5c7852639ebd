// Stand-in for the Smaato SDK's InLine: its VAST InLine model.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public static class Builder {
        public String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
