// Stand-in for the Smaato SDK's DiConstructor: the DI container its factories are handed; the app only passes it on.
package com.smaato.sdk.core.di;

public class DiConstructor {
}
