// Stand-in for an ad SDK's component that its dependency container (the program's AdHost) makes
// from the host's config (named cache.ActionButton in the program). It only keeps the config; no
// ad SDK runs here to read it.
package cache;

public class ActionButton {
    public final Object config;

    public ActionButton(Object config) {
        this.config = config;
    }
}
