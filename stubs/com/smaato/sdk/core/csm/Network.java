// Stand-in for the Smaato SDK's Network.
package com.smaato.sdk.core.csm;

public class Network {
}
