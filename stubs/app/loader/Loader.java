// Stand-in for an ad SDK's loader (renamed app.loader.Loader): the load step the app's merged callback
// ad.config.StoreProvider runs as a task. The stand-in SDK makes none.

package app.loader;

public interface Loader {
    Object load();
}
