/*
 * A Glide cache key that adds nothing to the disk-cache digest, so it leaves the key for any load
 * unchanged.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest untouched. The single shared INSTANCE is enough because there is no state
     * to vary.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
