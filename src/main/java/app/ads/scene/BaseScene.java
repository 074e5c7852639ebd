/*
 * Base for ad scenes, holding the config and listener they share. notifyListener casts the
 * listener to Scener, sets status and detail on it, then posts the phase; without a listener it
 * does nothing.
 */
package app.ads.scene;

import app.scene.impl.Scener;
import app.scheduling.config.PhaseNames;
import app.scheduling.config.SceneStatistics;

public abstract class BaseScene {
    public SceneStatistics config;
    public  SceneListener  listener;

    public final void notifyListener(@PhaseNames int phase, String ad, String error) {
        final SceneListener sl;
        if (null != (sl = this.listener)) {
            Scener scener;
            scener = (Scener) sl;
            scener.status = error;
            scener.detail = ad;
            scener.postEvent(phase);
        }
    }

    public void onAttach() {

    }

    public interface SceneListener {

    }

    public abstract void execute();
}
