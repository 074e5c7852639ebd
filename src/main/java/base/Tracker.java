package base;

/**
 * Base of the process-wide counters (ImpressionTracker). Each keeps and saves its own store, so
 * the base carries no state.
 */
public abstract class Tracker {
}
