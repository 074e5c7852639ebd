package app.player.events;

/**
 * A listener of mirroring results; the screen-mirroring callbacks are invoked once for each one.
 */
public interface MirroringResultHolder {
    /** One mirroring result, as app.logging2.NendLogAdapter's three-argument constructor takes it. */
    interface Result {
    }
}
