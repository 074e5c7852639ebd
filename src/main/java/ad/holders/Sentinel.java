/*
 * Declares an empty final class; its instances hold no state.
 */
package ad.holders;

public final class Sentinel {}
