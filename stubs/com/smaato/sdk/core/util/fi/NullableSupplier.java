// Stand-in for the Smaato SDK's NullableSupplier: its value supplier that may answer null.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier {
    Object get();
}
