// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: what the SDK learnt at start-up, here only the country
// code (empty: the stand-in SDK asks no server).

package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String countryCode;

    AppLovinSdkConfiguration(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
