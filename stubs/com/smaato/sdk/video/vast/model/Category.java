// Stand-in for the Smaato SDK's Category: its VAST Category model.
package com.smaato.sdk.video.vast.model;

public class Category {
    public static class Builder {
        public String authority;

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }
    }
}
