package app.store2;

/**
 * The record that an action request carries (CacheRecord is one); callers read it back through a
 * cast to the concrete record.
 */
public interface PromoSlot {
}
