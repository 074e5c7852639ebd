// Stand-in for the Smaato SDK's Pair: the two accessors its subclasses implement.
package com.smaato.sdk.core.util;

public abstract class Pair<F, S> {
    public abstract F first();
    public abstract S second();
}
