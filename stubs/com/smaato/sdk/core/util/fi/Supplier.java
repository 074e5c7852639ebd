// Stand-in for the Smaato SDK's Supplier: its value supplier.
package com.smaato.sdk.core.util.fi;

public interface Supplier {
    Object get();
}
