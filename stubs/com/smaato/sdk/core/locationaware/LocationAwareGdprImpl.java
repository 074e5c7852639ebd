// Stand-in for the Smaato SDK's LocationAwareGdprImpl.
package com.smaato.sdk.core.locationaware;

public class LocationAwareGdprImpl {
    public void checkConsentCountry() { }
}
