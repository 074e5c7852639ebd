package ids;

import java.util.Random;

/**
 * The sequence number in this device's mDNS instance name (type:uuid:hash:sequence): it starts at
 * a random value and steps on each change, always within 0..999999, so peers see a new name.
 */
public final class IdGenerator {
    public static final int LIMIT = 1000000;

    private IdGenerator() {
    }

    public static int generateId() {
        return new Random().nextInt(LIMIT);
    }

    public static int next(int id) {
        return (id + 1) % LIMIT;
    }
}
