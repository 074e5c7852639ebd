package app.player.pumper;

import app.cache.StateHolder;

/**
 * state machine to manage states over {@link PumperControlConfig}
 */
public final class PumperControlState extends StateHolder {

    /**
     * Constructor initialize the states
     */
    public PumperControlState() {
        super(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onInit() {
        // registerAll takes several codes at once, and here 0 and 2 share the same two leading
        // arguments.
        registerAll(1, 1, new int[]{0, 2});
        register(2, 1, 2);
    }

}
