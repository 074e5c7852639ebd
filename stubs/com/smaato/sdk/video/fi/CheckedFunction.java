// Stand-in for the Smaato SDK's CheckedFunction: its one-argument function.
package com.smaato.sdk.video.fi;

public interface CheckedFunction {
    Object apply(Object value);
}
