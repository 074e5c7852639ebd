// Stand-in for the Smaato SDK's ViewabilityPlugin: a type the app only casts to or passes on.
package com.smaato.sdk.core.openmeasurement;

public interface ViewabilityPlugin {
}
