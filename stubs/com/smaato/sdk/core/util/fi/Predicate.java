// Stand-in for the Smaato SDK's Predicate: its one-argument test.
package com.smaato.sdk.core.util.fi;

public interface Predicate {
    boolean test(Object value);
}
