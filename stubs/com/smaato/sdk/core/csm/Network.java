// Stand-in for the Smaato SDK's Network: a type the app only casts to or passes on.
package com.smaato.sdk.core.csm;

public class Network {
}
