/*
 * Returns a fresh random token on each call: 12 random bytes encoded with Base64 flags URL_SAFE
 * and NO_WRAP (8 + 2 = 10). With no padding needed, that gives a 16-character string.
 */
package app.player.events;

import android.util.Base64;

import app.observe.Supplier2;

public final class RandomTokenSupplier implements Supplier2 {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        RandomSource.RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, 10);
    }
}
