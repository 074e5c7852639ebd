// Stand-in for the Smaato SDK's BiFunction.
package com.smaato.sdk.core.util.fi;

public interface BiFunction {
    Object apply(Object first, Object second);
}
