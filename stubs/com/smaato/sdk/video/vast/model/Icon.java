// Stand-in for the Smaato SDK's Icon: its VAST Icon model.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        public String yPosition;

        public Builder setYPosition(String yPosition) {
            this.yPosition = yPosition;
            return this;
        }
    }
}
