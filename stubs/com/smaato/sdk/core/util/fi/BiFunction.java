// Stand-in for the Smaato SDK's BiFunction: its two-argument function.
package com.smaato.sdk.core.util.fi;

public interface BiFunction {
    Object apply(Object first, Object second);
}
