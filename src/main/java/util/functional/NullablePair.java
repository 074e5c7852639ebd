/*
 * An immutable Pair whose two values may be null. Equality, hashing and the string form all handle
 * null members without throwing.
 */
package util.functional;

import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Pair;

public final class NullablePair<F, S> extends Pair<F, S> {
    public final F first;
    public final S second;

    public NullablePair(@Nullable F first, @Nullable S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    @Nullable
    public F first() {
        return first;
    }

    @Override
    @Nullable
    public S second() {
        return second;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // Any Pair can compare equal, not only a NullablePair, because the other side is read
        // through first() and second().
        if (!(that instanceof Pair)) {
            return false;
        }
        Pair thatPair = (Pair) that;
        return (first==null ? thatPair.first() == null : first.equals(thatPair.first()))
                && (second==null ? thatPair.second() == null : second.equals(thatPair.second()));
    }

    @Override
    public int hashCode() {
        int p1Hash = (first == null ? 0 : first.hashCode());
        int p2Hash = (second == null ? 0 : second.hashCode());
        // Multiplication binds tighter than XOR, so this is ((1000003 ^ h1) * 1000003) ^ h2. With
        // both values null it is 1000003 * 1000003, which overflows int and wraps to -721379959.
        return (1000003 ^ p1Hash) * 1000003 ^ p2Hash;
    }

    @Override
    public String toString() {
        return "Pair{" + "first=" + first + ", second=" + second + "}";
    }
}
