// Stand-in for the IronSource SDK's internal service d (its obfuscated name). It keeps and sends nothing.

package com.ironsource.sdk.service;

public final class d {
    public void a(Object data) {
    }
}
