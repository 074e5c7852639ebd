package vast;

/**
 * A VAST source a session host registers ad configurations for.
 */
public final class VastSourceHolder {
}
