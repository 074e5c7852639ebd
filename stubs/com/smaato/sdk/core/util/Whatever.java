// Stand-in for the Smaato SDK's Whatever: the one value passed where a callback carries no data.
package com.smaato.sdk.core.util;

public enum Whatever {
    INSTANCE
}
