// Stand-in for the Smaato SDK's SdkConfiguration: its configuration.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
