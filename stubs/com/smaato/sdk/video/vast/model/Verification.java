// Stand-in for the Smaato SDK's Verification: its VAST Verification model.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public static class Builder {
        public String vendor;
        public String verificationParameters;

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }
    }
}
