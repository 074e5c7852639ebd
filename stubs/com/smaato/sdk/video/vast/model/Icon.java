// Stand-in for the Smaato SDK's Icon: its VAST Icon model.
package com.smaato.sdk.video.vast.model;

public class Icon {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setYPosition(String yPosition) {
            return this;
        }
    }
}
