package app.launch;

import android.content.Intent;

import app.link.LinkRouter;

/** Entry for content that arrives from outside the app's screens (push messages): hands it to the router. */
public final class Launcher {

    public static final Launcher instance = new Launcher();

    public final LinkRouter router = LinkRouter.getInstance();

    public static Launcher getInstance() {
        return instance;
    }

    public final void dispatch(Intent intent, boolean fromPush) {
        router.handle(intent, fromPush);
    }
}
