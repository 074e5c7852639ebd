package app.tasks;

import app.scene.impl.SceneDispatcher;

/**
 * Queued by MainMngPumper on "main_app_init" (keyed by the scene registry): kind 1 gives the ad
 * scenes their configs once the scene config is ready; before that the dispatcher does it itself when
 * SceneManager reports ready.
 */
public final class RegistryTask implements Runnable {
    public final Object target;
    public final int kind;

    public RegistryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((SceneDispatcher) target).prepareScenes();
        }
    }
}
