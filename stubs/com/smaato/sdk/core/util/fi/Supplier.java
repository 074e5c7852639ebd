// Stand-in for the Smaato SDK's Supplier.
package com.smaato.sdk.core.util.fi;

public interface Supplier {
    Object get();
}
