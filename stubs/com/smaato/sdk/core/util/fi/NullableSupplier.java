// Stand-in for the Smaato SDK's NullableSupplier.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier {
    Object get();
}
