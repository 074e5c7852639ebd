// Stand-in for the Smaato SDK's Category: its VAST Category model.
package com.smaato.sdk.video.vast.model;

public class Category {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setAuthority(String authority) {
            return this;
        }
    }
}
