package app.ads.target;

/**
 * What RetryTask's other kinds run on; RetryTask only checks that such a target is present.
 */
public interface AdTarget {
}
