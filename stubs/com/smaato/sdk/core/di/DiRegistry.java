// Stand-in for the Smaato SDK's DiRegistry: the DI registry its modules fill; the app only passes it on.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
