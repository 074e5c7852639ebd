// Stand-in for the Smaato SDK's LocationAwareLgpdImpl.
package com.smaato.sdk.core.locationaware;

public class LocationAwareLgpdImpl {
    public void checkConsentCountry() { }
}
