// Stand-in for the Smaato SDK's DiConstructor.
package com.smaato.sdk.core.di;

public class DiConstructor {
}
