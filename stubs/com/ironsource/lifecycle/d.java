// Stand-in for the IronSource SDK's lifecycle observable d (its obfuscated name): the listeners (c) it notifies. The
// stand-in SDK registers none.

package com.ironsource.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class d {
    public final CopyOnWriteArrayList<c> ʽʾ = new CopyOnWriteArrayList<>();
}
