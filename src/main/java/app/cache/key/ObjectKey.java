/*
 * A Glide cache key that wraps one non-null object. Equality and hashing come from that object,
 * and the disk-cache digest comes from the bytes of its toString() in Key.CHARSET.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    /**
     * Two keys are equal only when both are ObjectKeys and their wrapped objects are equal. Any
     * other Key type, including null, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.u2bcu2bd_2.ʻ("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }

    /**
     * The digest depends only on toString(), so two unequal objects with the same string text
     * produce the same disk key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
