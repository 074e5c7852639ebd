package app.player.events;

import java.security.SecureRandom;

/** The one random source that token suppliers draw from. */
public final class RandomSource {
    public static final SecureRandom RANDOM = new SecureRandom();

    private RandomSource() {
    }
}
