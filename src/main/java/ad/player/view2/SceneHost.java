package ad.player.view2;

/**
 * Holds an update waiting for the scene: refresh applies it. The two low bits of flags say the host
 * is shown (1) or attached (2); DispatchTask kind 2 refreshes only then.
 */
public final class SceneHost {
    public Runnable pending;
    public int flags;

    public void refresh() {
        Runnable update = pending;
        pending = null;
        if (update != null) {
            update.run();
        }
    }

    /** What DispatchTask kind 2 is handed: a reference to its host. */
    public static final class HostRef {
        public final SceneHost host;

        public HostRef(SceneHost host) {
            this.host = host;
        }
    }
}
