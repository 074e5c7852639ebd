package app.player.events;

/**
 * A listener of mirroring results; the screen-mirroring callbacks are invoked once for each one.
 */
public interface MirroringResultHolder {
}
