// Stand-in for the Smaato SDK's IconClicks: its VAST IconClicks model.
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setIconClickThrough(String iconClickThrough) {
            return this;
        }
    }
}
