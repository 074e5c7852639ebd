// Stand-in for the Smaato SDK's UbId.
package com.smaato.sdk.core.ub;

public class UbId {
}
