/*
 * Calls the given Consumer with the shared Whatever instance as a no-value signal.
 */
package app.richmedia.callbacks;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WhateverConsumer implements Consumer {

    @Override
    public final void accept(Object object) {
        ((Consumer) object).accept(Whatever.INSTANCE);
    }
}
