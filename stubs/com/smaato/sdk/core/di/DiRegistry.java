// Stand-in for the Smaato SDK's DiRegistry.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
