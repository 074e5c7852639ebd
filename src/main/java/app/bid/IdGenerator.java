package app.bid;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import ad.config.TimeSource;

import java.util.UUID;

public final class IdGenerator {

    @NonNull
    public final TimeSource clock;

    public IdGenerator(@NonNull TimeSource clock) {
        this.clock = clock;
    }

    /**
     * Result is 32 hex digits. A clock reading of 5500 ms gives seconds 5, so the id starts with
     * "00000005".
     */
    @NonNull
    public String generateId() {
        // Seconds timestamp in the high 32 bits, the rest taken from a random UUID
        long timeMs = clock.now();
        long timeSec = timeMs / DateUtils.SECOND_IN_MILLIS;

        UUID uuid = UUID.randomUUID();
        long x1 = uuid.getMostSignificantBits();
        // move the top nibble of the random bits into bits 12-15
        x1 &= ~((long) 0xf << 12);
        // An arithmetic shift sign-extends, so the mask keeps only the nibble; this replaces the
        // UUID's fixed version nibble with a random one.
        x1 |= (((x1 & 0xf000000000000000L) >> 60) & 0xf) << 12;
        long x2 = uuid.getLeastSignificantBits();
        long y1 = timeSec << 32 | (x1 & 0xffffffffL);

        // Top nibble of the low half becomes random bits 56-59 of the high half, covering the
        // UUID's variant bits.
        final long y2 = ((x2 & 0xfffffffffffffffL)) | (((((x1 & 0xf00000000000000L) >> 56) & 0xf)) << 60);
        return String.format("%016x%016x", y1, y2);
    }

}
