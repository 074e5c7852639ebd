// Stand-in for the Smaato SDK's Verification: its VAST Verification model.
package com.smaato.sdk.video.vast.model;

public class Verification {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setVendor(String vendor) {
            return this;
        }

        public Builder setVerificationParameters(String verificationParameters) {
            return this;
        }
    }
}
